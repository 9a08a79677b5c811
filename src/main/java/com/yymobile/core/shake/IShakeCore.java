package com.yymobile.core.shake;

public interface IShakeCore {

    /** Listens to the accelerometer; shakes post start/end events on the plug-in bus. False without one. */
    boolean turnShakeOn(String mode);

    /** Also posts a count event for each shake. */
    boolean startMonitor(String mode);

    /**
     * True from a successful turnShakeOn until turnShakeOff.
     */
    boolean isTurnShakeOn();

    String getShakeMode();

    /**
     * Stops the sensor and also the count events.
     */
    void turnShakeOff();
}
