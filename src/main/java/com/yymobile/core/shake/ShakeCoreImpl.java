/*
 * Detects phone shakes from the accelerometer and posts start, count and end events on the plug-in
 * bus. turnShakeOn registers the sensor listener only when no mode is set, and turnShakeOff
 * unregisters it and clears the flags. startMonitor does the same as turnShakeOn and also enables
 * count events. Each reading is judged high or low against the threshold, and one lock guards the
 * state shared by the sensor thread and callers.
 */
package com.yymobile.core.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeCountEvent_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeEndEvent_EventArgs;
import com.yy.mobile.plugin.main.events.IShakeClient_onShakeStartEvent_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.util.log.MLog;

public class ShakeCoreImpl implements IShakeCore, SensorEventListener {

    // A swing above 2 g is a shake; a shaking ends after 600 ms below that.
    private static final float SHAKE_G = 2f;
    /**
     * 600 ms written in nanoseconds, the unit of SensorEvent.timestamp.
     */
    private static final long QUIET_NS = 600_000_000L;

    private String mode;
    private boolean counting;
    private boolean shaking;
    /**
     * Whether the previous reading was high; events fire only on a low-to-high edge.
     */
    private boolean high;
    /**
     * Time of the latest high reading, from which the quiet period is measured.
     */
    private long lastHighNs;
    private SensorManager sensorManager;

    @Override
    public synchronized boolean turnShakeOn(String mode) {
        // Registers only on the first turn-on. A later call only changes the mode, so the listener
        // is never added twice.
        if (this.mode == null) {
            sensorManager = (SensorManager) BasicConfig.getInstance().getAppContext().getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (sensor == null) {
                MLog.warn("ShakeCoreImpl", "no accelerometer");
                // Returns false with mode still null, so the shake feature stays off.
                return false;
            }
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        this.mode = mode;
        MLog.info("ShakeCoreImpl", "turnShakeOn mode=%s", mode);
        return true;
    }

    @Override
    public synchronized boolean startMonitor(String mode) {
        // Counting is on only if turning on succeeded.
        counting = turnShakeOn(mode);
        return counting;
    }

    @Override
    public synchronized boolean isTurnShakeOn() {
        return mode != null;
    }

    @Override
    public synchronized String getShakeMode() {
        return mode;
    }

    @Override
    public synchronized void turnShakeOff() {
        if (mode != null) sensorManager.unregisterListener(this);
        mode = null;
        // Resets the flags so the next turn-on starts with no shake in progress. No end event is
        // posted for a shake cut off here.
        counting = shaking = high = false;
        MLog.info("ShakeCoreImpl", "turnShakeOff");
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] v = event.values;
        // Magnitude in g. For example, a reading of (0, 0, 25) m/s² gives about 2.55 g, which is
        // high, while a phone at rest reads about 1 g.
        boolean nowHigh = Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]) / SensorManager.GRAVITY_EARTH > SHAKE_G;
        synchronized (this) {
            // On a rising edge, the first edge of a shake posts start, and each edge posts a count
            // while counting is on.
            if (nowHigh && !high) {
                if (!shaking) PluginBus.get().post(new IShakeClient_onShakeStartEvent_EventArgs());
                shaking = true;
                if (counting) PluginBus.get().post(new IShakeClient_onShakeCountEvent_EventArgs());
            }
            if (nowHigh) {
                lastHighNs = event.timestamp;
            } else if (shaking && event.timestamp - lastHighNs > QUIET_NS) {
                shaking = false;
                PluginBus.get().post(new IShakeClient_onShakeEndEvent_EventArgs());
            }
            high = nowHigh;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
