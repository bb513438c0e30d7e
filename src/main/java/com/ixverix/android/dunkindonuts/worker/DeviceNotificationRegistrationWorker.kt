/*
 * Runs as a WorkManager job that registers the device's push token with a backend singleton,
 * bounded by a retry limit passed in the input data. doWork builds the registration payload, shows
 * a foreground notification from createForegroundNotification, then makes the call in synchronous
 * mode so the listener has stored a Result before control returns. Each run takes a new
 * notification id from a counter held by the class. Any path that leaves result unset ends in
 * retry while attempts remain and in failure after.
 */
package com.ixverix.android.dunkindonuts.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.os.BuildCompat
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ixverix.android.dunkindonuts.activities.HomeActivity
import com.dunkinbrands.otgo.R

import java.util.concurrent.atomic.AtomicInteger

import o.AppSettingsCallback as ApiDeskResultListener
import o.PushRegistrationManager as ApiDeskManager
import core.AppIdentity
import core.NotificationHelper
import core.NotificationIds
import core.PushNotificationData

class DeviceNotificationRegistrationWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    /**
     * result is a var so the listener below can set it, since the callback is how the call reports
     * its outcome.
     */
    override fun doWork(): Result {
        val deviceToken = inputData.getString("device_token")
        val retryCount = inputData.getInt("max_retry_count", 0)

        var result: Result? = null

        // runAttemptCount starts at 0, so with the default limit of 0 only the first attempt calls
        // the backend; the second (count 1) goes straight to failure.
        if (runAttemptCount <= retryCount) {
            val appId = AppIdentity.getAppId(applicationContext)
            // A missing device_token is sent as an empty string rather than ending the job.
            val pushNotificationData = PushNotificationData(
                appId,
                deviceToken ?: "",
                Build.MODEL,
                "ANDROID"
            )
            val apiDeskManager = ApiDeskManager.getInstance()
            // With notifications off, no call is made and result stays null, so the run still ends
            // in retry, or failure past the limit. An already registered device counts as success.
            if (NotificationHelper.areNotificationsEnabled() && !apiDeskManager.isDeviceRegistered()) {
                // Synchronous mode lets the callback set the result before the call returns.
                apiDeskManager.setSynchronous(true)
                val notificationId = foregroundNotificationId.incrementAndGet()
                val notification = createForegroundNotification(applicationContext)
                // Promotes the job to a foreground service so the network call runs with a visible
                // notification.
                setForegroundAsync(ForegroundInfo(notificationId, notification))

                apiDeskManager.pushNotificationRegistration(pushNotificationData,
                    object : ApiDeskResultListener {
                        // complete treats any status as success; error uses the same limit check
                        // as the fallback below.
                        override fun error(throwable: Throwable) {
                            result = if (runAttemptCount > retryCount) {
                                Result.failure()
                            } else {
                                Result.retry()
                            }
                        }

                        override fun complete(status: Int, data: Any) {
                            result = Result.success()
                        }
                    })
                // Switches synchronous mode off again so later users of the singleton are not left
                // in it.
                apiDeskManager.setSynchronous(false)
            } else if (apiDeskManager.isDeviceRegistered()) {
                result = Result.success()
            }
        }

        if (result == null) {
            result = if (runAttemptCount > retryCount) {
                Result.failure()
            } else {
                Result.retry()
            }
        }

        // Non-null here because the block above fills in any missing result.
        return result!!
    }

    private fun createForegroundNotification(context: Context): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = context.getString(R.string.channel_id)
        val channelName = context.getString(R.string.channel_name)
        val channelDescription = context.getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_LOW
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(context, channelId)

        // Android 12 (S) and later require each PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is used there; older versions get FLAG_ONE_SHOT.
        val flags = if (BuildCompat.isAtLeastS()) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

        // The delete intent is an empty broadcast that names no receiver.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(), flags
        )
        val actionIntent = Intent(context, HomeActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, tapping the notification brings an existing HomeActivity
        // to the front instead of stacking a new copy.
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val actionPendingIntent = PendingIntent.getActivity(context, 0, actionIntent, flags)
        builder
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(context.getString(R.string.push_notification_foreground_service_title))
            .setAutoCancel(true)
            .setContentIntent(actionPendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setDeleteIntent(pendingIntent)

        return builder.build()
    }

    companion object {
        /**
         * Starts at NotificationIds.baseId; incrementAndGet gives the first run baseId + 1 and
         * keeps ids distinct across concurrent runs of this worker.
         */
        private val foregroundNotificationId = AtomicInteger(NotificationIds.baseId)
    }
}
