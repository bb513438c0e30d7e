/*
 * Downloads rules as a WorkManager job. It builds a request from engine config, device data and
 * client state, then posts it as JSON to the configured rules endpoint on the IO dispatcher. A
 * non-null response body is handed to the rules manager. Failures are recorded through the shared
 * download state: 403 and 404 end the work as failure, while other unsuccessful responses, missing
 * bodies and exceptions ask WorkManager to retry. Cancellation is reported as success.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import au.com.melmeren.point.net.engine.model.DeviceCredentials
import au.com.melmeren.point.net.engine.model.ClientData
import au.com.melmeren.point.net.engine.model.PointRequest
import core.DeviceData
import o.EngineConfig
import core.HttpClientProvider
import common.JsonProvider
import core.RuleDownloadState
import core.SpeedProvider
import core.asTracker
import core.debug
import core.getNetworkTypeForPoint
import core.sdkVersion
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** @suppress */
internal class RuleDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object {

        /**
         * The dataKey to specify the reason why work was scheduled
         */
        const val REASON_KEY = "reason"
    }

    /**
     * Combines client data, the device's point, the stored rules version, the SDK version and
     * credentials into one request. The trigger reason is whatever string the scheduler stored
     * under REASON_KEY, or null if absent.
     */
    private fun buildRulesRequest(
        context: Context,
        inputData: Data,
        deviceData: DeviceData
    ): PointRequest.RulesRequest {
        val engineConfig = EngineConfig.getInstance(context)
        // A missing device key is sent as an empty string rather than null.
        val deviceCredentials = DeviceCredentials(
            deviceKey = engineConfig.getDeviceKey().orEmpty(),
            platform = "Android"
        )
        return PointRequest.RulesRequest(
            clientData(context, deviceData.getSessionId()),
            deviceData.point,
            engineConfig.getRulesVersion(),
            version = sdkVersion(),
            deviceCredentials = deviceCredentials,
            triggerReason = inputData.getString(REASON_KEY)
        )
    }

    private fun clientData(context: Context, sessionId: String): ClientData {
        val powerManager =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = powerManager.isInteractive
        // Only the X component is used, and NaN becomes 0; for example, 10 m/s becomes 36 km/h.
        val currentSpeed = SpeedProvider.getCurrentSpeed()
        // m/s to km/h
        val speed = currentSpeed.velocityX
            .takeIf { !it.isNaN() }
            ?.times(3.6f) ?: 0f
        // Connectivity and screen state are sent as strings, and the model is manufacturer and
        // model joined by an underscore.
        return ClientData(
            userId = context.asTracker().hashNetwork(),
            sessionId = sessionId,
            connectivity = getNetworkTypeForPoint(context).toString(),
            isScreenOn = isScreenOn.toString(),
            deviceModel = "${Build.MANUFACTURER}_${Build.MODEL}",
            deviceFirmware = Build.VERSION.RELEASE.toString(),
            speed = speed
        )
    }

    override suspend fun doWork(): Result {
        // Keeps the blocking execute() call below on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Obtained before the try so the catch block can also report errors through it.
            val ruleDownloadState = RuleDownloadState.getInstance(applicationContext)
            try {
                val engineConfig = EngineConfig.getInstance(applicationContext)
                val deviceData = engineConfig.getDeviceData()
                val requestBody = buildRulesRequest(
                    applicationContext,
                    inputData,
                    deviceData
                )
                // A missing endpoint throws here, and the general catch turns that into a reported
                // error and a retry.
                val endpoint = engineConfig.getRulesEndpoint()
                    ?: throw IllegalStateException("Endpoint url missing")

                val requestBodyJson = JsonProvider.get()
                    .adapterFor(PointRequest.RulesRequest::class.java)
                    .toJson(requestBody)

                val mediaType = "application/json".toMediaTypeOrNull()
                val request = Request.Builder()
                    .addHeader(
                        "Serialization-Type", "json"
                    )
                    .url(endpoint)
                    .post(requestBodyJson!!.toRequestBody(mediaType))
                    .build()
                // use closes the response on every return path, and the lambda's value becomes the
                // worker's result.
                HttpClientProvider.getHttpClient().newCall(request).execute().use { response ->
                    debug("RulesDownload response: $response", applicationContext, true, true)

                    // 403 and 404 are treated as final: each reports a fixed error code and the
                    // work is not retried.
                    when (response.code) {
                        403 -> {
                            ruleDownloadState.reportError("16")
                            return@use Result.failure()
                        }

                        404 -> {
                            ruleDownloadState.reportError("3")
                            return@use Result.failure()
                        }

                        else -> Unit
                    }

                    // Any other non-2xx response reports the HTTP message and retries; 2xx
                    // responses continue.
                    if (!response.isSuccessful) {
                        ruleDownloadState.reportError(response.message)
                        return@use Result.retry()
                    }

                    // string() reads the whole body, and a null body leads to a retry.
                    val responseData = response.body?.string()

                    return@use if (responseData != null) {
                        val rulesManager = ruleDownloadState.getRulesManager()
                        rulesManager.updateRules(responseData)
                        Result.success()
                    } else {
                        Result.retry()
                    }
                }
            } catch (e: CancellationException) {
                // This catch must stay before the Exception one, which would otherwise catch
                // cancellation and turn it into a retry.
                debug("RuleDownload cancelled", applicationContext, true, true)
                Result.success()
            } catch (e: Exception) {
                e.printStackTrace()
                debug("Exception while downloading rules $e", applicationContext, true, true)

                e.printStackTrace()
                // Any other exception, such as an I/O failure, is reported with its message and
                // retried.
                ruleDownloadState.reportError(e.message)
                return@withContext Result.retry()
            }
        }
    }
}
