// Stand-in for the location SDK's engine helpers (outside code, not in the tree), written from
// point.net.engine.RuleDownloadWorker: debug logging, the network type, the SDK's version (the one the
// engine's AppInfo reports), and the device's tracker id.
package core

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.util.Log
import java.security.MessageDigest

private const val TAG = "PointEngine"

/** Writes the message to logcat when [toLogcat] is set. */
fun debug(message: String, context: Context, force: Boolean, toLogcat: Boolean) {
    if (toLogcat) {
        Log.d(TAG, message)
    }
}

enum class PointNetworkType { WIFI, CELLULAR, OTHER, NONE }

/** The kind of network the device is on now. */
fun getNetworkTypeForPoint(context: Context): PointNetworkType {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return PointNetworkType.NONE
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return PointNetworkType.NONE
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> PointNetworkType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> PointNetworkType.CELLULAR
        else -> PointNetworkType.OTHER
    }
}

fun sdkVersion(): String = "15.5.3"

/** Identifies the device to the location service without sending its own id. */
class DeviceTracker(private val deviceId: String) {
    /** A SHA-256 hash of the device's id, in hex. */
    fun hashNetwork(): String =
        MessageDigest.getInstance("SHA-256").digest(deviceId.toByteArray())
            .joinToString("") { "%02x".format(it) }
}

@SuppressLint("HardwareIds")
fun Context.asTracker(): DeviceTracker =
    DeviceTracker(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty())
