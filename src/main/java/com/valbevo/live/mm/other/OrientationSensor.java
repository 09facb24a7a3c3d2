/*
 * Keeps one process-wide accelerometer reader that turns each reading into a tilt angle from 0 to
 * 359. It sends that angle through a Handler to a single AngleChangedListener. The usual order of
 * calls is getInstance, then setAngleChangedListener and startListening, then stopListening.
 * release, or releaseInstance, unregisters the listener, drops every reference and clears the
 * singleton, so the next getInstance builds a new instance. If the device has no SensorManager or
 * no accelerometer, the instance is still created, but its listener setter and its start and stop
 * methods do nothing.
 */
package com.valbevo.live.mm.other;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.IntRange;

public class OrientationSensor {
    private static final double RAD_TO_DEG = 180.0 / Math.PI;

    /**
     * The field is volatile so that the double-checked lock in getInstance never hands out an
     * instance that is only partly built.
     */
    private static volatile OrientationSensor instance;

    private static final int MSG_ANGLE_CHANGED = 17;
    private static final int DELAY_GAME = SensorManager.SENSOR_DELAY_GAME;
    private static final int DELAY_UI = SensorManager.SENSOR_DELAY_UI;
    private static final int DELAY_FASTEST = SensorManager.SENSOR_DELAY_FASTEST;

    private SensorManager sensorManager;
    private SensorEventListener sensorListener;
    private Sensor sensor;
    private AngleHandler handler;
    private AngleChangedListener listener;

    private boolean listening = false;

    /**
     * The context is used only on the first call, and later calls ignore the context they are
     * given. The first call must come from a thread that has a Looper, because the constructor
     * creates a Handler on that thread.
     */
    public static OrientationSensor getInstance(Context context) {
        if (instance == null) {
            synchronized (OrientationSensor.class) {
                if (instance == null) {
                    instance = new OrientationSensor(context);
                }
            }
        }
        return instance;
    }

    public static void releaseInstance() {
        if (instance == null) {
            return;
        }
        instance.release();
    }

    private OrientationSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }

        this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return;
        }

        // The no-argument Handler binds to the constructing thread's Looper, so every angle
        // callback runs on that thread, not on the sensor thread.
        this.handler = new AngleHandler();
        this.sensorListener = new AngleSensorListener();
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * This also clears the static instance, so callers that still hold this object are left with a
     * reader that does nothing.
     */
    public synchronized void release() {
        stopListening();
        this.sensorManager = null;
        this.sensorListener = null;
        this.sensor = null;
        this.handler = null;
        this.listener = null;
        instance = null;
    }

    /**
     * The listener is discarded when the device has no accelerometer, so it is never called in
     * that case.
     */
    public void setAngleChangedListener(AngleChangedListener listener) {
        if (sensor == null || sensorManager == null) {
            return;
        }
        this.listener = listener;
    }

    public void startListening() {
        if (sensor != null && sensorManager != null) {
            this.listening = true;
            sensorManager.registerListener(sensorListener, sensor, DELAY_UI);
        }
    }

    public void stopListening() {
        if (sensor != null && sensorManager != null) {
            this.listening = false;
            sensorManager.unregisterListener(sensorListener);
        }
    }

    private class AngleSensorListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The axes are negated before the angle is calculated. For example, a raw reading of
            // (0, 9.8, 0) gives x = 0 and y = -9.8.
            float x = -event.values[0];
            float y = -event.values[1];
            float z = -event.values[2];
            int angle = 0;
            // only compute an angle when the device is not lying flat
            if ((x * x + y * y) * 4 >= z * z) {
                // For example, y = -9.8 and x = 0 give atan2(9.8, 0) = 90, so the angle is 0. x =
                // -9.8 and y = 0 give 90 - 180 = -90, which is normalized to 270. x = 9.8 gives
                // 90.
                angle = (int) (90 - Math.round(Math.atan2(-y, x) * RAD_TO_DEG));
                // normalize to 0 - 359 range
                while (angle >= 360) angle -= 360;
                while (angle < 0) angle += 360;
            }
            // After release the handler is null, so a reading that arrives late is dropped instead
            // of being sent.
            if (handler != null) {
                handler.obtainMessage(MSG_ANGLE_CHANGED, angle, 0).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    private class AngleHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // The listener is checked when the message is delivered, so an angle already queued
            // when release runs is not passed on.
            if (msg.what == MSG_ANGLE_CHANGED && listener != null) {
                listener.onAngleChanged(msg.arg1);
            }
        }
    }

    public interface AngleChangedListener {
        void onAngleChanged(@IntRange(from = 0, to = 359) int angle);
    }
}
