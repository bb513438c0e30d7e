/*
 * Runs as a background job that refreshes the global configuration endpoints. It logs the start,
 * reads the saved endpoint configuration and token from the server client, and passes them with a
 * fetcher and callback to refreshGlobalConfig on the IO dispatcher.
 */
package au.com.melmeren.point.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import core.ConfigDispatchers
import core.ConfigEndpointFetcher
import core.EndpointMapper
import core.ServerClient
import core.ApiCallback
import core.PointLogger
import core.refreshGlobalConfig
import kotlinx.coroutines.withContext

/**
 * Worker to refresh the GlobalConfig API endpoints
 */
class GlobalConfigRefreshWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val apiCallback = ApiCallback(context)
        with(PointLogger) { apiCallback.logPoint("Refreshing GlobalConfig endpoints") }
        val serverClient = ServerClient.from(applicationContext)
        // The stored endpoint configuration is read and mapped on the worker's own dispatcher,
        // before the switch to IO below.
        val configMapper = EndpointMapper.toConfig(serverClient.getEndpointConfig())
        val endpointfetcher = ConfigEndpointFetcher(applicationContext)
        withContext(ConfigDispatchers.io) {
            refreshGlobalConfig(serverClient.getToken(), configMapper, serverClient, endpointfetcher, apiCallback)
        }

        // Success is reported without looking at what refreshGlobalConfig did.
        return Result.success()
    }

    companion object {}
}
