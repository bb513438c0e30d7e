/*
 * Singleton that registers for default sensor types 1 and 2 and keeps a history of orientation
 * readings for each key. register fetches the SensorManager once and registers INSTANCE for each
 * sensor the device has. Every event is passed to SensorUpdateKt.updateSensorData in a new
 * coroutine. recordOrientation converts orientationAngles to whole degrees. It appends a
 * timestamped reading to each history list whose newest entry differs, then trims the list to 50.
 * All state is static, so every caller shares one set of arrays, one history map and one Mutex.
 */
package o;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.SensorUpdateKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationSensorListener implements SensorEventListener {
    public static final float[] accelerometerReading;
    /**
     * recordOrientation only updates keys already present here and never adds one; each list grows
     * by appending in time order.
     */
    public static final HashMap<String, ArrayList<OrientationReading>> history;
    /**
     * Created unlocked by Mutex(false).
     */
    public static final Mutex defaultPadding;
    public static final float[] magnetometerReading;
    public static final float[] orientationAngles;
    /**
     * Null until register runs; once set, later register calls return at once.
     */
    public static SensorManager sensorManager;
    public static final OrientationSensorListener INSTANCE = new OrientationSensorListener();
    /**
     * Nine floats, sized for a 3x3 rotation matrix.
     */
    public static final float[] rotationMatrix = new float[9];

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    static {
        float[] fArr = new float[3];
        accelerometerReading = fArr;
        float[] fArr2 = new float[3];
        magnetometerReading = fArr2;
        float[] fArr3 = new float[3];
        orientationAngles = fArr3;
        history = new HashMap<>();
        defaultPadding = MutexKt.Mutex(false);
    }

    public static final void recordOrientation() {
        float[] fArr = orientationAngles;
        // Converts radians to degrees, and the int cast truncates toward zero: 0.5 rad gives
        // 28.65, stored as 28, and -0.5 gives -28.
        int pitch = (int) ((fArr[1] * 180) / 3.141592653589793d);
        int roll = (int) ((fArr[2] * 180) / 3.141592653589793d);
        int azimuth = (int) ((fArr[0] * 180) / 3.141592653589793d);
        Iterator<String> it = history.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            HashMap<String, ArrayList<OrientationReading>> hashMap = history;
            Intrinsics.checkNotNullExpressionValue(key, "");
            ArrayList<OrientationReading> entries = hashMap.get(key);
            Intrinsics.checkNotNull(entries);
            // An empty list always gets a reading; a non-empty one is skipped when its last
            // reading matches all three angles, so an unchanged orientation is not stored twice.
            if (!entries.isEmpty()) {
                OrientationReading last = (OrientationReading) CollectionFunctions.INotificationSideChannelDefault(entries);
                if (last.first == pitch && last.second == roll && last.third == azimuth) {
                    continue;
                }
            }
            long time = new Date().getTime();
            Date date = core.SdkManager.INSTANCE.getStartDate();
            // Milliseconds since the SDK's start date, cast to int; an int
            // holds at most 2,147,483,647 ms, about 24.8 days.
            entries.add(new OrientationReading((int) (time - date.getTime()), pitch, roll, azimuth));
            // Keep only the newest 50 entries
            if (entries.size() > 50) {
                // Number of entries to drop: 51 entries gives 1, so the loop calls
                // CollectionFunctions.cancel once, and size calls are made in general.
                int size = entries.size() - 50;
                if (1 <= size) {
                    int i5 = 1;
                    while (true) {
                        CollectionFunctions.cancel(entries);
                        if (i5 == size) {
                            break;
                        } else {
                            i5++;
                        }
                    }
                }
            }
            // Re-puts the same list under an existing key, which changes a value but not the key
            // set, so the ongoing key iteration is not disturbed.
            history.put(key, entries);
        }
    }

    public static void register(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        if (sensorManager != null) {
            return;
        }
        // "sensor" is the name of the sensor system service.
        Object systemService = application.getSystemService("sensor");
        Intrinsics.checkNotNull(systemService, "");
        SensorManager sensorManager2 = (SensorManager) systemService;
        sensorManager = sensorManager2;
        Intrinsics.checkNotNull(sensorManager2);
        Sensor defaultSensor = sensorManager2.getDefaultSensor(1);
        // A device without one of the sensors skips only that registration, and the other is still
        // registered.
        if (defaultSensor != null) {
            SensorManager sensorManager3 = sensorManager;
            Intrinsics.checkNotNull(sensorManager3);
            sensorManager3.registerListener(INSTANCE, defaultSensor, 3, 2);
        }
        SensorManager sensorManager4 = sensorManager;
        Intrinsics.checkNotNull(sensorManager4);
        Sensor defaultSensor2 = sensorManager4.getDefaultSensor(2);
        if (defaultSensor2 != null) {
            SensorManager sensorManager5 = sensorManager;
            Intrinsics.checkNotNull(sensorManager5);
            sensorManager5.registerListener(INSTANCE, defaultSensor2, 3, 2);
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "");
        // Each event launches its own coroutine on the default dispatcher, so updates run off the
        // calling thread in no guaranteed order.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SensorUpdateKt.updateSensorData(sensorEvent, continuation));
    }
}
