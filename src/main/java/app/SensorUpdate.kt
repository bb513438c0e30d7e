/*
 * Folds each accelerometer or magnetometer event into shared readings, then recomputes the
 * rotation matrix and orientation angles and records them while holding a shared mutex.
 */
package app

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import kotlinx.coroutines.sync.withLock
import o.OrientationSensorListener as GyroMutatorPool

suspend fun updateSensorData(event: SensorEvent) {
    // withLock releases the mutex even on failure, so concurrent updates never interleave on the
    // shared arrays.
    GyroMutatorPool.defaultPadding.withLock {

        // Any exception, such as an event with fewer than three values, is swallowed and that
        // update skipped.
        try {
            // Events from other sensor types change neither reading but still recompute
            // orientation from the stored values.
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    System.arraycopy(event.values, 0, GyroMutatorPool.accelerometerReading, 0, 3)
                }

                Sensor.TYPE_MAGNETIC_FIELD -> {
                    System.arraycopy(event.values, 0, GyroMutatorPool.magnetometerReading, 0, 3)
                }
            }

            val rotationMatrix = GyroMutatorPool.rotationMatrix

            // The Boolean result is ignored, so orientation is derived even when the readings
            // could not produce a matrix.
            SensorManager.getRotationMatrix(
                rotationMatrix, null,
                GyroMutatorPool.accelerometerReading,
                GyroMutatorPool.magnetometerReading
            )

            val orientation = GyroMutatorPool.orientationAngles
            // Fills orientation with azimuth, pitch and roll in radians.
            SensorManager.getOrientation(rotationMatrix, orientation)

            GyroMutatorPool.recordOrientation()

        } catch (e: Exception) {
            // a failed sensor update is ignored
        }
    }
}
