/*
 * Runs as a WorkManager job that sends a device's push opt-in or opt-out choice to the backend
 * singleton, within a retry limit taken from the input data. Unlike the registration worker, it
 * makes the call on every attempt within the limit and does not check whether notifications are
 * enabled. The call runs in synchronous mode behind a foreground notification so the listener sets
 * the Result before doWork returns; if nothing sets it, the job retries while attempts remain and
 * fails after.
 */
package com.ixverix.android.dunkindonuts.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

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
import core.NotificationIds
import core.PushRegistration as OptOutPushNotificationData

class NotificationOptInOptOutWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        val deviceToken = inputData.getString("device_token")
        // opt_out_flag defaults to true, so a request without it is sent as an opt-out.
        val optOutFlag = inputData.getBoolean("opt_out_flag", true)
        val retryCount = inputData.getInt("max_retry_count", 0)

        var result: Result? = null

        // Attempts count from 0: with max_retry_count 2, runs 0 to 2 call the backend and run 3
        // fails without a call.
        if (runAttemptCount <= retryCount) {
            val appId = AppIdentity.getAppId(applicationContext)
            // A missing device_token becomes an empty string in the payload.
            val dataModel = OptOutPushNotificationData(
                appId,
                deviceToken ?: "",
                optOutFlag
            )
            val apiDeskManager = ApiDeskManager.getInstance()
            // Synchronous mode lets the callback set the result before the call returns.
            apiDeskManager.setSynchronous(true)
            val notificationId = foregroundNotificationId.incrementAndGet()
            val notification = createForegroundNotification(applicationContext)
            // Runs the job as a foreground service while the request is in flight.
            setForegroundAsync(ForegroundInfo(notificationId, notification))

            apiDeskManager.pushNotificationOptInOptOut(dataModel, object : ApiDeskResultListener {
                // error maps to retry or failure by the same attempt limit as the fallback further
                // down, while complete counts as success whatever the status.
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
            // Restores non-synchronous mode on the singleton for its other callers.
            apiDeskManager.setSynchronous(false)
        }

        if (result == null) {
            result = if (runAttemptCount > retryCount) {
                Result.failure()
            } else {
                Result.retry()
            }
        }

        // The fallback above guarantees a value here.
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

        // FLAG_IMMUTABLE meets the mutability requirement on Android 12 and later; earlier
        // versions use FLAG_ONE_SHOT.
        val flags = if (BuildCompat.isAtLeastS()) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }

        val pendingIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(), flags
        )
        val actionIntent = Intent(context, HomeActivity::class.java)
        actionIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Tapping opens HomeActivity, and because of CLEAR_TOP and SINGLE_TOP an instance already
        // on top of the task is reused.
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
         * This counter is separate from the registration worker's but starts at the same baseId,
         * so each run of this worker gets a new id.
         */
        private val foregroundNotificationId = AtomicInteger(NotificationIds.baseId)
    }
}
