/*
 * Runs as a WorkManager job that reads a saved status code and reports it to one of two App Engage
 * clients, picked by the publishClientType input value. The publish client gets the code stored
 * under featuredClusterPublishStatus, and the food client gets the code stored under
 * reorderClusterPublishStatus. A missing or unknown type sends nothing.
 */
package com.ixverix.android.dunkindonuts.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.google.android.engage.service.PublishStatusRequest
import o.PermanentPreferences as PreferenceStore

class AppEngagePublishStatusWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        const val PUBLISH_CLIENT_TYPE_KEY = "publishClientType"
        const val APP_ENGAGE_PUBLISH_CLIENT = "AppEngagePublishClient"
        const val APP_ENGAGE_FOOD_CLIENT = "AppEngageFoodClient"
    }

    override fun doWork(): Result {
        val publishClientType = inputData.getString(PUBLISH_CLIENT_TYPE_KEY)
        // The input value is compared with the companion constants, so the enqueuing code must
        // pass one of those exact strings.
        if (publishClientType == APP_ENGAGE_PUBLISH_CLIENT){
            val pubStorage = PreferenceStore(applicationContext)
            val publishStatusId = pubStorage.getInt("featuredClusterPublishStatus")
            val appEngagePublishClient = DunkinApplication.getInstance().getAppEngagePublishClient()
            // When the application has no client, the update is skipped.
            appEngagePublishClient?.updatePublishStatus(PublishStatusRequest.Builder().setStatusCode(publishStatusId).build())
        } else if (publishClientType == APP_ENGAGE_FOOD_CLIENT){
            val pubStorage = PreferenceStore(applicationContext)
            val publishStatusId = pubStorage.getInt("reorderClusterPublishStatus")
            val appEngageVideoClient = DunkinApplication.getInstance().getAppEngageFoodClient()
            appEngageVideoClient?.updatePublishStatus(PublishStatusRequest.Builder().setStatusCode(publishStatusId).build())
        }
        // Success is returned on every path, so WorkManager never retries this job, even when no
        // status was sent.
        return Result.success()
    }
}
