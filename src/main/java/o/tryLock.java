package o;

import android.hardware.SensorManager;

import com.dalvitro.mobile_sdk.doctor_app.ui.HSDoctorActivity;

public final class tryLock implements setFlingBehavior {
    /**
     * The detector is stored in a static field first, and the listener registered is read back
     * from it. Sensor type 1 is the accelerometer and rate 3 is SENSOR_DELAY_NORMAL.
     */
    public final void registerShakeListener(SensorManager sensorManager) {
        ExcludeInsets.checkParameterNotNull(sensorManager, "");
        SensorShakeListener detector = new SensorShakeListener();
        HSDoctorActivity.cancelAll = detector;
        ExcludeInsets.asInterface(detector);
        detector.callback = this;
        sensorManager.registerListener(HSDoctorActivity.cancelAll, sensorManager.getDefaultSensor(1), 3);
    }
}
