/*
 * Downloads the remote configuration in the background and stores it. On the IO dispatcher it
 * reads the server URL and token, then fetches using the token as a transaction id. It saves a
 * successful result and asks WorkManager to retry on any other outcome.
 */
package au.com.melmeren.point.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import core.ConfigDispatchers
import core.FetchResult
import core.ServerClient
import core.fetchRemoteConfig
import core.saveRemoteConfig
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Worker to fetch the remote config
 */
class RemoteConfigWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext,params) {

    override suspend fun doWork(): Result {
        return withContext(ConfigDispatchers.io) {
            val serverClient = ServerClient.from(applicationContext)
            val endpoint = serverClient.getUrl()
            val token = serverClient.getToken()

            // Null check and convert to Uuid
            if (endpoint == null || token == null) return@withContext Result.failure()
            // UUID.fromString throws IllegalArgumentException when the token is not in standard
            // UUID form.
            val txnId = UUID.fromString(token)

            // Any FetchResult other than Success yields retry, so WorkManager runs the job again
            // later.
            when (val result = fetchRemoteConfig(endpoint, txnId)) {
                is FetchResult.Success -> {
                    val config = result.config
                    saveRemoteConfig(config, applicationContext)
                    Result.success()
                }
                else -> Result.retry()
            }
        }
    }
}
