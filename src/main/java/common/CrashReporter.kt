package common

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Reports handled exceptions and crash events. Each report goes to Logcat with the custom keys set
 * so far, so that a report shows the state it happened in.
 */
object CrashReporter {

    private const val TAG = "CrashReporter"

    private val keys = ConcurrentHashMap<String, String>()

    @JvmField
    val reporter: CrashReporter = this

    @JvmStatic
    fun getInstance(): CrashReporter = this

    /** Sets a custom key shown with every later report; a null value removes it. */
    @JvmStatic
    fun setKey(key: String, value: String?) {
        if (value == null) {
            keys.remove(key)
        } else {
            keys[key] = value
        }
    }

    @JvmStatic
    fun recordException(throwable: Throwable?) {
        Log.e(TAG, "Handled exception, keys=$keys", throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        recordException(throwable)
    }

    @JvmStatic
    fun report(throwable: Throwable?) {
        recordException(throwable)
    }

    /** Reports an exception with the app and device it happened on. */
    @JvmStatic
    fun report(appId: String?, throwable: Throwable?, appInfo: Any?, deviceInfo: Any?) {
        Log.e(TAG, "Handled exception in $appId, app=$appInfo, device=$deviceInfo, keys=$keys", throwable)
    }

    @JvmStatic
    fun logError(tag: String?, throwable: Throwable?) {
        Log.e(tag ?: TAG, "Handled exception, keys=$keys", throwable)
    }

    /** Records a crash event (a breadcrumb) that later reports follow. */
    @JvmStatic
    fun logEvent(payload: Any?) {
        Log.i(TAG, "Event: $payload")
    }
}
