/*
 * Sends one queued event notification in the background. It decodes the event from the input data
 * and stores it through the app-state DAO, then posts a copy stamped with a submission time to the
 * notification API, marking the stored record sent only on a successful response. The Recorder is
 * released on every path inside the try block.
 */
package au.com.melmeren.point.background

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import au.com.melmeren.point.data.RainbowNotificationsDb
import au.com.melmeren.point.net.engine.event.TriggerEventNotification
import common.ConfigStore
import common.JsonProvider as Json
import common.LogStore
import common.Logger
import common.NotificationApi
import common.Recorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import java.util.concurrent.CancellationException

class BackgroundNotificationWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * This returns failure only when no API key is configured; after that check, any Exception
     * (cancellation included) or an unsuccessful response still gives success, so WorkManager will
     * not retry the event.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val config = ConfigStore.get(applicationContext)
        val apiKey = config.apiKey ?: return@withContext Result.failure()

        val recorder = Recorder(applicationContext)
        val notificationApi = NotificationApi.create(apiKey)

        try {
            // A missing "event" entry becomes an empty string; if parsing yields null, the
            // non-null assertion before insert throws and the general catch logs it.
            val eventJson = inputData.getString("event") ?: ""
            val triggerEventNotification = Json.gson().asInterface(TriggerEventNotification::class.java).fromJson(eventJson)

            val appDatabase = RainbowNotificationsDb.getDatabase(applicationContext)
            val dao = appDatabase.getAppStateDao()

            dao.insert(triggerEventNotification!!)
            // Only the sent copy carries the submission time; the stored record and the one passed
            // to markSent keep the decoded value.
            val message = triggerEventNotification.copy(submissionTime = Instant.now())
            Logger.log(LogStore(applicationContext), "Sending Notification from BGWorker: $message")

            val notificationResponse = notificationApi.sendNotification(message)
            Logger.log(LogStore(applicationContext), "Response code ${notificationResponse.code()} isSuccessful ${notificationResponse.isSuccessful}")
            if (notificationResponse.isSuccessful) {
                dao.markSent(triggerEventNotification)
                recorder.release()
            } else {
                Logger.log(LogStore(applicationContext), "Error code ${notificationResponse.code()} message " + notificationResponse.errorBody())
                recorder.release()
            }

            Result.success()
        } catch (e: CancellationException) {
            Logger.log(LogStore(applicationContext), "CancellationException " + e.localizedMessage)
            recorder.release()
            Result.success()
        } catch (e: Exception) {
            Logger.log(LogStore(applicationContext), "Exception " + e.localizedMessage)
            Logger.log(LogStore(applicationContext), "Exception cause " + e.cause)
            recorder.release()
            Result.success()

        } finally {
            // stopReason is read only on API 31 (S) and later, where it exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Logger.log(LogStore(applicationContext), "StopReason " + stopReason)
            }
        }
    }
}
