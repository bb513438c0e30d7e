/*
 * Runs as a WorkManager job that stops or starts the geo-triggering service, depending on a
 * boolean in its input data. A stop request does nothing if the service is not alive, and a start
 * request does nothing if it already is. Every path returns success, so this job is never retried.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.DebugLog.log as debug
import core.geoTriggeringService
import core.isGeoTriggeringServiceActive
import core.isGeoTriggeringServiceAlive

/** @suppress */
internal class GeoTriggeringWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * The dataKey to specify if GeoTriggering should be stopped
         */
        const val STOP_GEO_TRIGGERING_KEY = "stopGeoTriggering"
    }

    override suspend fun doWork(): Result {
        debug("Starting GeoTriggering work: $inputData", applicationContext, true, true)

        // A missing key defaults to false, so input without it means start.
        val stopGeoTriggering = inputData.getBoolean(STOP_GEO_TRIGGERING_KEY, false)
        if (stopGeoTriggering) {
            if (!isGeoTriggeringServiceAlive) return Result.success()
            debug("Shutting down GeoTriggering", applicationContext, true, true)
            geoTriggeringService(applicationContext).stop()
            return Result.success()
        }

        if (isGeoTriggeringServiceAlive) {
            debug("GeoTriggering already active", applicationContext, true, true)
            return Result.success()
        }

        debug("Starting GeoTriggering", applicationContext, true, true)
        geoTriggeringService(applicationContext).start()
        // Only the start path sets the active flag; the stop path leaves it as it is.
        isGeoTriggeringServiceActive = true
        return Result.success()
    }
}
