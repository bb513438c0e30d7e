/*
 * Turns each accelerometer reading into a force in g and counts readings above 1.7 as shakes, with
 * time windows that debounce them and reset the count. The count and time are public and persist
 * across events.
 */
package o;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

/**
 * Detects shakes from accelerometer events and, when the callback field is set, hands the
 * doctor app's current page back to its controller.
 */
public final class SensorShakeListener implements SensorEventListener {
    public int shakeCount;
    public long lastShakeTime;
    public ShakeCallback callback;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent == null) {
            return;
        }
        // Any exception, for example from a values array shorter than three, is dropped so it does
        // not leave the sensor callback.
        try {
            float[] values = sensorEvent.values;
            // Each axis is divided by standard gravity before squaring. For example, a device at
            // rest reading (0, 0, 9.80665) gives 1.0, which is below the threshold.
            float f = (values[0] / 9.80665f) * (values[0] / 9.80665f);
            float f2 = values[1];
            float f3 = f + ((f2 / 9.80665f) * (f2 / 9.80665f));
            float f4 = values[2];
            // Acceleration magnitude in units of g
            if (((float) Math.sqrt(f3 + ((f4 / 9.80665f) * (f4 / 9.80665f)))) > 1.7f) {
                long currentTimeMillis = System.currentTimeMillis();
                long lastTime = this.lastShakeTime;
                // Readings within 400 ms of the last counted shake are ignored, so a burst of
                // samples from one motion counts once.
                if (lastTime + 400 > currentTimeMillis) {
                    return;
                }
                // A gap longer than 1500 ms starts the count afresh.
                if (lastTime + 1500 < currentTimeMillis) {
                    this.shakeCount = 0;
                }
                this.lastShakeTime = currentTimeMillis;
                int count = this.shakeCount + 1;
                this.shakeCount = count;
                if (count > 0) {
                    // The counter is cleared before the page work runs.
                    this.shakeCount = 0;
                    if (this.callback != null) {
                        // Reads the static HSDoctorActivity.e1; the page step runs only when it is
                        // present and its cancel flag is false, and a null page is skipped.
                        DoctorAppController doctor = HSDoctorActivity.e1;
                        if (doctor != null && !doctor.cancel) {
                            DoctorAppPage page = doctor.cancelAll.onTransact().onTransact();
                            if (page != null) {
                                doctor.INotificationSideChannel(page);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
