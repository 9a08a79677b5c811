package com.yymobile.core.shake;

public class ShakeCoreImpl implements IShakeCore {

    private String mode;

    @Override
    public void turnShakeOn(String mode) {
        this.mode = mode;
    }

    @Override
    public boolean isTurnShakeOn() {
        return mode != null;
    }

    @Override
    public String getShakeMode() {
        return mode;
    }

    @Override
    public void turnShakeOff() {
        mode = null;
    }
}
