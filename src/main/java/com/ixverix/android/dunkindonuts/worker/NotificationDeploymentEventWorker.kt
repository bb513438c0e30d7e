/*
 * Sends one notification deployment event as a WorkManager job. It takes the device token,
 * communication id, event type and a retry limit from its input data. It builds a
 * DeploymentEventRequest with the app id and the platform string ANDROID and hands it to the
 * shared push registration client, whose callback sets the job's Result. Once runAttemptCount
 * passes the limit, no request is sent and the job fails.
 */
package com.ixverix.android.dunkindonuts.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import common.NotificationStatus as DeploymentEvent
import o.AppSettingsCallback as DeploymentEventCallback
import app.DeploymentEventRequest
import core.AppIdentity
import o.PushRegistrationManager as NotificationClients

class NotificationDeploymentEventWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val NOTIFICATION_DEPLOYMENT_EVENT_DEVICE_TOKEN = "device_token"
        const val NOTIFICATION_DEPLOYMENT_EVENT_COMMUNICATION_ID = "service_communication_id"
        const val NOTIFICATION_DEPLOYMENT_EVENT_TYPE = "deployment_event"
        const val NOTIFICATION_DEPLOYMENT_EVENT_MAX_RETRY_COUNT = "max_retry_count"
    }

    override fun doWork(): Result {
        val deviceToken = inputData.getString(NOTIFICATION_DEPLOYMENT_EVENT_DEVICE_TOKEN)
        val communicationId = inputData.getString(NOTIFICATION_DEPLOYMENT_EVENT_COMMUNICATION_ID)
        val deploymentEvent = DeploymentEvent.valueOf(inputData.getString(NOTIFICATION_DEPLOYMENT_EVENT_TYPE) ?: "")
        // With the default of 0, only the first run (runAttemptCount 0) sends the event. Any later
        // run fails at once.
        val maxRetryCount = inputData.getInt(NOTIFICATION_DEPLOYMENT_EVENT_MAX_RETRY_COUNT, 0)

        var result: Result? = null

        // runAttemptCount starts at 0. With a limit of 2, runs 0, 1 and 2 send the event, and run
        // 3 skips it and returns failure.
        if (runAttemptCount <= maxRetryCount) {
            val deploymentEventRequest = DeploymentEventRequest(
                deploymentEvent,
                AppIdentity.getAppId(applicationContext),
                deviceToken ?: "",
                communicationId ?: "",
                "ANDROID"
            )

            val notificationUtil = NotificationClients.getInstance()
            // The result is read right after this call, so it only counts if a callback runs
            // before the call returns. Synchronous mode is set for that span and cleared
            // afterwards.
            notificationUtil.setSynchronous(true)
            notificationUtil.pushNotificationDeploymentEvent(deploymentEventRequest, object : DeploymentEventCallback {
                override fun complete(responseCode: Int, body: Any?) {
                    result = Result.success()
                }

                override fun error(throwable: Throwable) {
                    // Inside this branch runAttemptCount is at most maxRetryCount, so an error
                    // leads to a retry here.
                    result = if (runAttemptCount > maxRetryCount) {
                        Result.failure()
                    } else {
                        Result.retry()
                    }
                }
            })
            notificationUtil.setSynchronous(false)
        }

        // If neither callback has set a result, the same limit check chooses between failure and
        // retry.
        return result ?: if (runAttemptCount > maxRetryCount) {
            Result.failure()
        } else {
            Result.retry()
        }
    }
}
