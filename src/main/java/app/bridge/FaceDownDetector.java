/*
 * Tracks whether the device lies screen-down, using accelerometer readings, and exposes the answer
 * as a static flag. register drops any listener left from an earlier call, then subscribes a new
 * one whose readings overwrite deviceFaceDown. Until the first reading arrives, the flag keeps its
 * last value, which is false at start.
 */
package app.bridge;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.strings.StringVault;

public class FaceDownDetector {

    private static SensorManager sensorManager;
    private static Sensor accelerometer;
    private static SensorEventListener listener;
    public static boolean deviceFaceDown = false;

    public static boolean isDeviceFaceDown() {
        return deviceFaceDown;
    }

    public static void register(Context context) {
        // Unregistering first stops repeated calls from leaving several listeners that all write
        // the flag.
        if (sensorManager != null && listener != null) {
            sensorManager.unregisterListener(listener);
            listener = null;
        }
        sensorManager = (SensorManager) context.getSystemService(StringVault.decrypt("139822"));
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // With no accelerometer, no listener is registered and the flag stays at its last value.
        if (accelerometer == null) return;

        // The flag is true only when z is below -9.0. A reading of -9.5 sets it, while -9.0 or
        // -8.0 clears it. The negated comparison also makes a NaN reading count as true.
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Z-axis acceleration close to -g means the screen faces the ground.
                deviceFaceDown = !(event.values[2] >= -9.0f);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        };
        sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }
}
