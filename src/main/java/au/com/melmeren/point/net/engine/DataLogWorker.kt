/*
 * Runs as a WorkManager coroutine worker that posts one crash report. doWork moves to the IO
 * dispatcher and builds a DataLogRequest from the input data's "stacktrace" value plus a snapshot
 * of device state: last passive location, speed, screen, app state and device id. It serializes
 * the request to JSON and posts it to the input data's "endpoint" URL with the shared HTTP client.
 * An IOException asks WorkManager to retry, and any other throwable ends the work as failed.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.PowerManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import au.com.melmeren.point.net.engine.model.DeviceCredentials
import au.com.melmeren.point.net.engine.model.PointRequest
import au.com.melmeren.point.net.engine.model.RemoteDeviceDataLogEntry
import au.com.melmeren.model.geo.Point
import core.AppLifecycleTracker
import app.DebugLog
import common.DeviceIdProvider
import core.HttpClientProvider
import common.JsonProvider
import core.SdkUtils
import core.SpeedTracker
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *  Worker class responsible for sending a crash data log to the endpoint given in its input data.
 */
internal class DataLogWorker(context: Context, workerParams:WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Network errors are retried, any other error fails the work
            try  {
                DebugLog.log("Sending crash log", applicationContext, true, true)

                // The request is built before the endpoint is read, so a missing stacktrace fails
                // first. Neither that error nor a missing endpoint is an IOException, so both end
                // in Result.failure rather than a retry.
                val request = createDataLogRequest()
                val requestUrl = inputData.getString("endpoint") ?: throw IllegalStateException("Endpoint url missing")
                val gson = JsonProvider.getSerializer().asInterface(PointRequest.DataLogRequest::class.java)
                val jsonRequest = gson.toJson(request)
                DebugLog.log("DataLog request: $jsonRequest", applicationContext, true, true)

                val type = "application/json".toMediaTypeOrNull()


                val httpRequest = okhttp3.Request.Builder()
                        .addHeader("Serialization-Type", "json")
                        .url(requestUrl)
                        .post(jsonRequest!!.toRequestBody(type))
                        .build()
                // execute blocks until a reply arrives, which the IO dispatcher allows. use closes
                // the response afterwards. Once any response is received, success is returned
                // whatever its status code.
                HttpClientProvider.getClient().newCall(httpRequest).execute()
                        .use { response ->

                            DebugLog.log("Crash log sent: $response", applicationContext, true, true)

                            Result.success()
                        }
            } catch (e: IOException) {

                DebugLog.log("Network error while sending crash log: $e", applicationContext, true, true)

                Result.retry()
            } catch (e: Throwable) {
                DebugLog.log("Exception while sending crash log: $e", applicationContext, true, true)

                Result.failure()
            }
        }
    }

    private fun createDataLogRequest(): PointRequest.DataLogRequest {
        // Converts metres per second to km/h, for example 10 m/s times 3.6 gives 36, formatted as
        // "36.0". Locale.ROOT keeps the decimal separator a dot on every device locale.
        val speed = SpeedTracker.currentSpeed().metersPerSecond() * 3.6
        val speedString = String.format(Locale.ROOT, "%.1f", speed)
        val locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When there is no cached fix, or location permission is missing, a blank Location is used
        // instead, so the report sends zero coordinates, accuracy and altitude.
        val lastLocation = try {
            locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) ?: Location("")
        } catch (e: SecurityException) {
            Location("")
        }
        val location = au.com.melmeren.model.geo.Location().apply {
            accuracy = lastLocation.accuracy
            point = Point(
                    latitude = lastLocation.latitude,
                    longitude = lastLocation.longitude
            )
            altitude = lastLocation.altitude
        }
        // isInteractive is sent as the string "true" or "false" in screenState.
        val screenOn = (applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive

        val credentials = DeviceCredentials(
                deviceId = DeviceIdProvider.getInstance(applicationContext).getDeviceId() ?: "",
                platform = "Android"
        )
        // A missing stacktrace throws here, which the Throwable handler in doWork turns into a
        // failed result.
        val stacktrace = inputData.getString("stacktrace")!!

        // A null versionName, or a null device id in the credentials, is sent as an empty string.
        val dataLogEntry = RemoteDeviceDataLogEntry(
                location = location,
                appVersion = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName ?: "",
                applicationOpen = AppLifecycleTracker.getInstance(applicationContext).getApplicationOpenState(),
                appRunState = SdkUtils.getAppRunState(applicationContext).toString(),
                screenState = if (screenOn) true.toString() else false.toString(),
                speed = speedString,
                deviceManufacturer = Build.MANUFACTURER + "_" + Build.MODEL,
                stacktrace = stacktrace
        )

        return PointRequest.DataLogRequest(
                dataLogEntry = dataLogEntry,
                deviceSdkDetail = SdkUtils.getDeviceSdkDetail(),
                credentials = credentials
        )
    }
}
