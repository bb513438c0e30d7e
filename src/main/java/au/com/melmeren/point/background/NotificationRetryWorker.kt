/*
 * Resends notification data in the background. On the IO dispatcher it needs the stored
 * notification token, turns it into an endpoint and opens the notifications database.
 * notificationDataResendPostBackground then posts the app-state records, and its Result becomes
 * the worker's outcome.
 */
package au.com.melmeren.point.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import core.ApiCallback
import core.ConfigDispatchers
import core.EndpointMapper
import au.com.melmeren.point.data.RainbowNotificationsDb
import core.ServerClient
import core.notificationDataResendPostBackground
import kotlinx.coroutines.withContext

/**
 * Worker to retry sending notifications
 */
class NotificationRetryWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(ConfigDispatchers.io) {
            val manager = ServerClient.from(applicationContext)
            // Without a notification token there is no endpoint to send to, so the job ends as
            // failed rather than retrying.
            val token = manager.getNotificationToken() ?: return@withContext Result.failure()
            val endpoint = EndpointMapper.toEndpoint(token)
            val appDb = RainbowNotificationsDb.getDatabase(applicationContext)
            val appStateDao = appDb.getAppStateDao()
            val apiCallback = ApiCallback(applicationContext)
            notificationDataResendPostBackground(appStateDao, endpoint, apiCallback)
        }
    }
}
