package o;

import android.hardware.SensorManager;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeListenerRegistrar implements ShakeCallback {
    /**
     * The detector is stored in a static field first, and the listener registered is read back
     * from it. Sensor type 1 is the accelerometer and rate 3 is SENSOR_DELAY_NORMAL.
     */
    public final void registerShakeListener(SensorManager sensorManager) {
        Intrinsics.checkNotNullParameter(sensorManager, "");
        SensorShakeListener detector = new SensorShakeListener();
        HSDoctorActivity.cancelAll = detector;
        Intrinsics.checkNotNull(detector);
        detector.callback = this;
        sensorManager.registerListener(HSDoctorActivity.cancelAll, sensorManager.getDefaultSensor(1), 3);
    }
}
