package o

import app.PushNotificationClient
import app.UpdateDeviceTokensRequest
import core.OptOutSetting
import common.ApiCallback as RestResponseHandler
import common.ApiError as RestError
import common.NotificationPreference as NotificationSetting
import core.AppEnvironment as AppVersionProvider
import o.AppSettingsCallback as RestCallback

import android.content.Context
import android.content.SharedPreferences
import com.ixverix.android.sdk.CardfreeInjectorWrapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import retrofit2.Call
import common.AppBus
import common.LoggedOutEvent
import common.BusSubscriber

/**
 * Base class for push notification that handle users settings and management.
 *
 * @param <P> Notification setting
 * @param <X> Notification opt-in/opt-out request
 * @param <Y> Notification registration request
 * @param <Z> Deployment event
 */
abstract class PushRegistrationBase<P : NotificationSetting, X : OptOutSetting, Y : Any, Z : Any> : BaseManager(), PushRegistrationService<P, X, Y, Z> {
    /**
     * Property initializers run in declaration order, so the injector must come before context,
     * bus and api, which read from it.
     */
    private val injector = CardfreeInjectorWrapper()

    /**
     * Gets the application context.
     *
     * @return an application context.
     */
    var context: Context = injector.context

    /**
     * Returns this application's [AppBus].
     *
     * @return application bus.
     */
    var bus: AppBus = injector.bus

    /**
     * The api is built from the context held at construction. Assigning context later does not
     * rebuild it.
     */
    private val api = PushNotificationClient(context)

    init {
        bus.register(this)
    }

    /**
     * This keeps the api's synchronous mode in step with this service's.
     */
    override fun setSynchronous(synchronous: Boolean) {
        super.setSynchronous(synchronous)
        api.setSynchronous(synchronous)
    }

    abstract fun setNotificationSettings(p0: List<@JvmSuppressWildcards P>)

    abstract fun retrieveNotificationSettingsComplete(p0: JsonObject)

    /**
     * Handler for event that indicates that a logout has occurred.
     *
     * @param event The logout event.
     */
    @BusSubscriber
    abstract fun onLoggedOutEvent(event: LoggedOutEvent)

    override fun pushNotificationOptInOptOut(p0: X, p1: RestCallback?) {
        val j = GsonInstrumentation.toJson(Gson(), p0)
        val ai = object : RestResponseHandler<String> {
            /**
             * Called when the REST call is complete.
             *
             * @param statusCode HTTP status code.
             * @param content response.
             */
            override fun complete(statusCode: Int, content: String?) {
                // On success, the opt-out state that was requested is persisted.
                this@PushRegistrationBase.setOptOut(p0.isSubscriptionOptedOut())
                if (p1 != null) {
                    p1.complete(statusCode, content)
                }
            }

            /**
             * Called when an error occurs during the REST call execution.
             *
             * @param throwable the error.
             * @param call the failed call.
             */
            override fun error(throwable: RestError, call: Call<String>?) {
                // On error, the opposite of the requested opt-out state is persisted.
                this@PushRegistrationBase.setOptOut(!p0.isSubscriptionOptedOut())

                // Post process the error.
                RestErrorHandler.handle(p1, throwable, this@PushRegistrationBase.context)
            }
        }
        // Headers are copied once so the check and the use see the same value. When they are null,
        // setHeaders is not called.
        val headers = this.headers
        if (headers != null) {
            api.setHeaders(headers)
        }
        api.sendOptInOptOut(j, ai)
    }

    override fun pushNotificationRegistration(p0: Y, p1: RestCallback?) {
        val j = GsonInstrumentation.toJson(Gson(), p0)
        val e = object : RestResponseHandler<String> {
            /**
             * Called when the REST call is complete.
             *
             * @param statusCode HTTP status code.
             * @param content response.
             */
            override fun complete(statusCode: Int, content: String?) {
                // The current app version is stored as the marker. isDeviceRegistered compares
                // against it, so after a version change it reads false until registration succeeds
                // again.
                val deviceRegistered = AppVersionProvider.getInstance().getAppVersion()
                this@PushRegistrationBase.setDeviceRegistered(deviceRegistered)

                // Post process the REST response.
                if (p1 != null) {
                    p1.complete(statusCode, content)
                }
            }

            /**
             * Called when an error occurs during the REST call execution.
             *
             * @param throwable the error.
             * @param call the failed call.
             */
            override fun error(throwable: RestError, call: Call<String>?) {
                // On error, the stored version is overwritten with an empty string before the
                // error is handled.
                this@PushRegistrationBase.setDeviceRegistered("")
                RestErrorHandler.handle(p1, throwable, this@PushRegistrationBase.context)
            }
        }
        val headers = this.headers
        if (headers != null) {
            api.setHeaders(headers)
        }
        api.sendRegistration(j, e)
    }

    override fun pushNotificationDeploymentEvent(deploymentEvent: Z, callback: RestCallback?) {
        val json = GsonInstrumentation.toJson(Gson(), deploymentEvent)
        val transact = object : RestResponseHandler<String> {
            /**
             * Called when the REST call is complete.
             *
             * @param statusCode HTTP status code.
             * @param content response.
             */
            override fun complete(statusCode: Int, content: String?) {
                // Post process the REST response.
                if (callback != null) {
                    callback.complete(statusCode, content)
                }
            }

            /**
             * Called when an error occurs during the REST call execution.
             *
             * @param throwable the error.
             * @param call the failed call.
             */
            override fun error(throwable: RestError, call: Call<String>?) {
                RestErrorHandler.handle(callback, throwable, this@PushRegistrationBase.context)
            }
        }
        val headers = this.headers
        if (headers != null) {
            api.setHeaders(headers)
        }
        api.sendDeploymentEvent(json, transact)
    }

    /**
     * Gets the [SharedPreferences] object for push.
     *
     * @return the preferences object.
     */
    private val fcmPreferences: SharedPreferences?
        get() = context.getSharedPreferences(
            PushRegistrationBase::class.java.simpleName,
            Context.MODE_PRIVATE
        )

    /**
     * This is true only when the stored version equals the current app version. A missing key
     * reads as an empty string.
     */
    fun isDeviceRegistered(): Boolean {
        val prefs = fcmPreferences
        val registeredVersionCode = prefs?.getString(
            "registered_app_version",
            ""
        )
        val deviceRegisterId = AppVersionProvider.getInstance().getAppVersion()
        return registeredVersionCode == deviceRegisterId
    }

    fun setDeviceRegistered(value: String) {
        val prefs = fcmPreferences
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putString("registered_app_version", value)
            // commit writes synchronously on the calling thread. Its success result is ignored.
            editor.commit()
        }
    }

    fun isSfmcRegistered(): Boolean {
        val prefs = fcmPreferences
        // A missing key, or null preferences, reads as false. The same applies to the other flags
        // below.
        return prefs != null && prefs.getBoolean("sfmc_registered", false)
    }

    fun setSfmcRegistered(value: Boolean) {
        val prefs = fcmPreferences
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putBoolean("sfmc_registered", value)
            editor.commit()
        }
    }

    fun isMoEngageRegistered(): Boolean {
        val prefs = fcmPreferences
        return prefs != null && prefs.getBoolean("moengage_registered", false)
    }

    fun setMoEngageRegistered(value: Boolean) {
        val prefs = fcmPreferences
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putBoolean("moengage_registered", value)
            editor.commit()
        }
    }

    fun isOptOutDone(): Boolean {
        val prefs = fcmPreferences
        return prefs != null && prefs.getBoolean("opt_out", false)
    }

    /**
     * This is written by both the success and error paths of pushNotificationOptInOptOut.
     */
    fun setOptOut(value: Boolean) {
        val prefs = fcmPreferences
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putBoolean("opt_out", value)
            editor.commit()
        }
    }

    /**
     * Sends the push token to the server.
     *
     * @param token The new token.
     */
    override fun sendRegistrationToServer(token: String, callback: RestCallback?) {
        val registration = UpdateDeviceTokensRequest(listOf(token))
        val ai = object : RestResponseHandler<String> {
            /**
             * Called when the REST call is complete.
             *
             * @param statusCode HTTP status code.
             * @param content response.
             */
            override fun complete(statusCode: Int, content: String?) {
                if (callback != null) {
                    callback.complete(statusCode, content)
                }
            }

            /**
             * Called when an error occurs during the REST call execution.
             *
             * @param throwable the error.
             * @param call the failed call.
             */
            override fun error(throwable: RestError, call: Call<String>?) {
                RestErrorHandler.handle(callback, throwable, this@PushRegistrationBase.context)
            }
        }
        api.postCard(registration, ai)
    }

    companion object
}
