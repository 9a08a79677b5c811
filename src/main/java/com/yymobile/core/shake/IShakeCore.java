package com.yymobile.core.shake;

public interface IShakeCore {

    void turnShakeOn(String mode);

    boolean isTurnShakeOn();

    String getShakeMode();

    void turnShakeOff();
}
