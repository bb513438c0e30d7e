/*
 * Reports error events to the crash reporter. Each method builds a payload of string fields. The
 * event name and device id are always included, and each method adds its own mix of user id,
 * screen name, error code or message. The method then logs the payload and records an Exception
 * whose message is the event name. Only those two reporter calls sit inside the try. An Exception
 * from either is caught, and its message, when not null, goes to the app log under a failure tag
 * instead of reaching the caller.
 */
package app

import o.AnalyticsEvent

import common.UserSession
import common.CrashReporter
import common.AppLogger as AppLog
import common.DeviceIdProvider as DeviceIdentity

class ErrorEventLogger {

    companion object

    /**
     * Sends UserForcedLogout with screen and error code but no user id; a null device id becomes
     * an empty string.
     */
    fun logForcedLogout(errorCode: String, screenName: String) {
        AnalyticsEvent.Builder()
            .put("Event Name", "UserForcedLogout")
            .put("Device Id", DeviceIdentity.getInstance().deviceId() ?: "")
            .put("Screen Name", screenName)
            .put("Error Code", errorCode)
            .build()
            .let { payload ->
                try {
                    // The payload is logged before the exception is recorded; if logEvent throws,
                    // recordException is skipped.
                    CrashReporter.getInstance()
                        .logEvent(payload)
                    CrashReporter.getInstance()
                        .recordException(Exception("UserForcedLogout"))
                } catch (e: Exception) {
                    e.message?.let { AppLog.log("FIREBASE_FAILURE", it) }
                }
            }
    }

    /**
     * Same fields as the forced-logout event plus the current session's user id, or an empty
     * string when it is null.
     */
    fun logLowMemory(errorCode: String, screenName: String) {
        AnalyticsEvent.Builder()
            .put("Event Name", "onLowMemory")
            .put("Device Id", DeviceIdentity.getInstance().deviceId() )
            .put("User Id", UserSession.current.userId() ?: "")
            .put("Screen Name", screenName)
            .put("Error Code", errorCode)
            .build()
            .let { payload ->
                try {
                    CrashReporter.getInstance()
                        .logEvent(payload)
                    CrashReporter.getInstance()
                        .recordException(Exception("onLowMemory"))
                } catch (e: Exception) {
                    e.message?.let { AppLog.log("FIREBASE_FAILURE", it) }
                }
            }
    }


    /** Logs a named error event for a screen and records an exception named after the event. */
    fun logEvent(eventName: String, screenName: String) {
        // Here the caller's eventName names both the payload and the recorded exception; no user
        // id or error code is sent.
        AnalyticsEvent.Builder()
            .put("Event Name", eventName)
            .put("Device Id", DeviceIdentity.getInstance().deviceId() ?: "")
            .put("Screen Name", screenName)
            .build()
            .let { payload ->
                try {
                    CrashReporter.getInstance()
                        .logEvent(payload)
                    CrashReporter.getInstance()
                        .recordException(Exception(eventName))
                } catch (e: Exception) {
                    e.message?.let { AppLog.log("FIREBASE_FAILURE", it) }
                }
            }
    }

    /**
     * apiError is sent as the error code and errorMessage as its own field, while the exception
     * name stays fixed.
     */
    fun logDefaultPaymentMethodError(apiError: String, screenName: String, errorMessage: String) {
           AnalyticsEvent.Builder()
            .put("Event Name", "DefaultPaymentMethod")
            .put("Device Id", DeviceIdentity.getInstance().deviceId() ?: "")
            .put("User Id", UserSession.current.userId() ?: "")
            .put("Screen Name", screenName)
            .put("Error Code", apiError)
            .put("Error Message", errorMessage)
            .build()
               .let { payload ->
                   try {
                       CrashReporter.getInstance()
                           .logEvent(payload)
                       CrashReporter.getInstance()
                           .recordException(Exception("DefaultPaymentMethod"))
                   } catch (e: Exception) {
                       e.message?.let { AppLog.log("FIREBASE_FAILURE", it) }
                   }
               }
    }

    /**
     * Carries no screen name, only device id, user id and the error message.
     */
    fun logKountError(errorMessage: String) {
        AnalyticsEvent.Builder()
            .put("Event Name", "KountError")
            .put("Device Id", DeviceIdentity.getInstance().deviceId() ?: "")
            .put("User Id", UserSession.current.userId() ?: "")
            .put("Error Message", errorMessage)
            .build()
            .let { payload ->
                try {
                    CrashReporter.getInstance()
                        .logEvent(payload)
                    CrashReporter.getInstance()
                        .recordException(Exception("KountError"))
                } catch (e: Exception) {
                    e.message?.let { AppLog.log("FIREBASE_FAILURE", it) }
                }
            }
    }
}
