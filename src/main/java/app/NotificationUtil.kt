/*
 * Links the signed-in user's messaging token with the app's notification services and schedules
 * deployment-event reports. Every public entry point first obtains the token through
 * fetchFcmToken, which stops for guest sessions and for failed or null token results, so nothing
 * downstream runs in those cases. setPushEnabled registers the device and then opts in or out.
 * setOptIn goes straight to the opt-in call. initMoEngage and initSfmc hand the token to those
 * SDKs, guarded by the service's registered flags. enqueueDeploymentEvent passes the token to a
 * unique background work request.
 */
package app

import common.NotificationStatus as DeploymentEvent

import o.SessionManager

import android.content.Context
import android.os.Build

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.worker.NotificationDeploymentEventWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.salesforce.marketingcloud.MCLogListener
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject
import common.AppLogger
import common.BuildFlags
import common.CommonUtils
import common.UserSession
import core.AppIdentity
import core.NotificationHelper
import core.PushNotificationData as DeviceRegistrationRequest
import core.PushRegistration as PushOptInRequest
import o.AppSettingsCallback as ServiceCallback
import o.PushRegistrationManager as PushServiceProvider

class NotificationUtil {
    companion object {

        /**
         * Token retrieval is asynchronous: the callback runs later from the task's completion
         * listener, never inline. It is skipped entirely for guests, for unsuccessful tasks and
         * for a null result.
         */
        private fun fetchFcmToken(callback: (token: String) -> Unit) {
            if (SessionManager.getInstance().isGuest) return
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                if (!it.isSuccessful) return@addOnCompleteListener
                val token = it.result ?: return@addOnCompleteListener
                callback.invoke(token)
            }
        }

        /**
         * Full path: token, then device registration, then opt-in with the same enabled flag. The
         * callback reports the opt-in outcome, or false if registration fails.
         */
        fun setPushEnabled(enabled: Boolean, callback: ((Boolean) -> Unit)?) {
            fetchFcmToken { token ->
                registerPushToken(token, enabled, callback)
            }
        }

        fun initMoEngage(context: Context) {
            // Guests and sessions whose flag is already set return before any token request. The
            // flag itself is only set inside the token callback below.
            if (SessionManager.getInstance().isGuest || PushServiceProvider.getInstance().isMoEngageRegistered()) {
                return
            }
            fetchFcmToken { token ->
                PushServiceProvider.getInstance().setMoEngageRegistered(true)
                MoEFireBaseHelper.getInstance().passPushToken(context, token)
            }
        }

        fun initSfmc(context: Context) {
            if (SessionManager.getInstance().isGuest || PushServiceProvider.getInstance().isSfmcRegistered()) {
                return
            }

            fetchFcmToken { token ->
                SFMCSdk.requestSdk { sdk ->
                    var profileId = UserSession.getInstance().getUserId()
                    // Debug and staging builds prefix the profile id and turn on SDK logging. For
                    // example, user id "12345" becomes "UAT_12345". A null user id stays null, and
                    // then no profile id is set below.
                    if (CommonUtils.isDebugBuild() || BuildFlags.isStaging()) {
                        AppLogger.instance.debug("NotificationUtil", "SFMC registration for push token: $token")
                        // Test builds register the profile under a "UAT_" prefix.
                        profileId?.let {
                            profileId = "UAT_$it"
                            AppLogger.instance.debug("NotificationUtil", "profile id: $profileId")
                        }
                        MarketingCloudSdk.setLogLevel(2)
                        MarketingCloudSdk.setLogListener(MCLogListener.AndroidLogListener())
                    }
                    // Inside this block the token is stored first. The profile id, including any
                    // prefix, is then set on both the SDK identity and ProfileTracker, so the two
                    // hold the same value.
                    sdk.mp { it ->
                        it.pushMessageManager.setPushToken(token)
                        profileId?.let { profileId ->
                            sdk.identity.setProfileId(profileId)
                            ProfileTracker.getInstance(context).setProfileId(profileId)
                        }
                        if (CommonUtils.isDebugBuild() || BuildFlags.isStaging()) {
                            it.pushMessageManager.getPushToken()?.let { token -> LogInstrumentation.d("NotificationUtil", "TOKEN $token") }
                            it.moduleIdentity.profileId?.let { profileId -> LogInstrumentation.d("NotificationUtil", "PROFILE ID $profileId") }
                        }
                        // Registration is marked only after the token and profile have been
                        // applied, so a later initSfmc call returns early.
                        PushServiceProvider.getInstance().setSfmcRegistered(true)
                        logSdkState(sdk)
                    }
                }
            }
        }

        /**
         * Unlike setPushEnabled, this attempts no device registration; only the opt-in request is
         * sent with the fetched token.
         */
        fun setOptIn(enabled: Boolean, callback: ((Boolean) -> Unit)?) {
            fetchFcmToken { token ->
                optInOptOut(token, enabled, callback)
            }
        }

        /**
         * onEnqueued receives the WorkManager Operation once the request is queued. It is never
         * called for guests or when no token is obtained.
         */
        fun enqueueDeploymentEvent(context: Context, event: DeploymentEvent, commId: String, retryCount: Int, onEnqueued: ((Operation) -> Unit)?) {
            fetchFcmToken { token ->
                val operation = enqueueWork(context, token, event, commId, retryCount)
                onEnqueued?.invoke(operation)
            }
        }

        private fun registerPushToken(
            token: String,
            enabled: Boolean,
            callback: ((Boolean) -> Unit)?,
        ) {
            val service = PushServiceProvider.getInstance()
            val application = DunkinApplication.getInstance()
            // Registration runs only when notifications are enabled and the service has not yet
            // recorded this device; otherwise the method does nothing.
            if (NotificationHelper.areNotificationsEnabled() && !service.isDeviceRegistered()) {
                service.setSynchronous(false)
                service.pushNotificationRegistration(
                    DeviceRegistrationRequest(AppIdentity.getAppId(application), token, Build.MODEL, "ANDROID"),
                    object : ServiceCallback {
                        override fun complete(status: Int, data: Any?) {
                            // After registration completes, the device joins the "global" topic
                            // and the opt-in call follows. The caller's callback therefore sees
                            // the opt-in result.
                            FirebaseMessaging.getInstance().subscribeToTopic("global")
                            optInOptOut(token, enabled, callback)
                        }

                        override fun error(throwable: Throwable) {
                            // A failed registration reports false, and the opt-in request is never
                            // sent.
                            callback?.invoke(false)
                        }

                    }
                )
            }

        }

        private fun optInOptOut(
            token: String,
            optIn: Boolean,
            callback: ((Boolean) -> Unit)?,
        ) {
            val application = DunkinApplication.getInstance()
            val service = PushServiceProvider.getInstance()
            service.setSynchronous(false)
            // The service's complete callback maps to true and its error callback maps to false.
            service.pushNotificationOptInOptOut(
                PushOptInRequest(AppIdentity.getAppId(application), token, optIn),
                object : ServiceCallback {
                    override fun complete(status: Int, data: Any?) {
                        callback?.invoke(true)
                    }

                    override fun error(throwable: Throwable) {
                        callback?.invoke(false)
                    }

                }
            )
        }

        private fun enqueueWork(context: Context, token: String, event: DeploymentEvent, commId: String, retryCount: Int): Operation {
            // This uses a unique work name with REPLACE. Enqueuing a new event while an earlier
            // "deployment_events" job is still pending or running cancels the earlier one, so at
            // most one such job is queued at a time.
            return WorkManager.getInstance(context).enqueueUniqueWork("deployment_events", ExistingWorkPolicy.REPLACE, buildWorkRequest(token, event, commId, retryCount))
        }

        private fun buildWorkRequest(token: String, event: DeploymentEvent, commId: String, retryCount: Int): OneTimeWorkRequest {
            // The event is stored by its enum name, and retryCount travels as "max_retry_count".
            // Linear backoff with a 10000 ms base spaces successive retries at about 10 s, 20 s,
            // 30 s.
            return OneTimeWorkRequest.Builder(NotificationDeploymentEventWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString("device_token", token)
                        .putString("deployment_event", event.name)
                        .putString("service_communication_id", commId)
                        .putInt("max_retry_count", retryCount)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build()
        }

        private fun logSdkState(sdk: SFMCSdk) {
            // Only debug and staging builds log here. Each section of the "PUSH" state object is
            // cast to JSONObject or JSONArray and printed with two-space indentation.
            if (!CommonUtils.isDebugBuild() && !BuildFlags.isStaging()) return
            sdk.sdkState.let { state ->
                val push = state["PUSH"] as JSONObject
                LogInstrumentation.i("~#SdkState", "initConfig: ${push.get("initConfig")}")
                LogInstrumentation.i("~#SdkState", "initStatus: ${push.get("initStatus")}")
                LogInstrumentation.i("~#SdkState", "PushMessageManager: ${(push.get("PushMessageManager") as JSONObject).toString(2)}")
                LogInstrumentation.i("~#SdkState", "RegistrationManager: ${(push.get("RegistrationManager") as JSONObject).toString(2)}")
                LogInstrumentation.i("~#SdkState", "InAppMessageManager: ${(push.get("InAppMessageManager") as JSONObject).toString(2)}")
                LogInstrumentation.i("~#SdkState", "InApp Messages: ${((push.get("InAppMessageManager") as JSONObject).get("messages") as JSONArray).toString(2)}")
                LogInstrumentation.i("~#SdkState", "InApp Events: ${((push.get("Event") as JSONObject).toString(2))}")

            }
        }
    }
}
