package common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.ixverix.android.dunkindonuts.DunkinApplication
import java.util.UUID

/**
 * The id the app sends for this device: the device's ANDROID_ID, or else an id made once and kept
 * in the app's preferences.
 */
object DeviceIdProvider {
    private const val PREFERENCES = "device"
    private const val KEY_DEVICE_ID = "deviceId"

    @Volatile
    private var deviceId: String? = null

    @JvmStatic
    fun getInstance(): DeviceIdProvider = this

    @JvmStatic
    fun getInstance(context: Context?): DeviceIdProvider {
        if (context != null && deviceId == null) {
            deviceId = readDeviceId(context.applicationContext ?: context)
        }
        return this
    }

    /** The same id as [getDeviceId]. */
    fun deviceId(): String? = getDeviceId()

    @JvmStatic
    fun getDeviceId(): String? {
        deviceId?.let { return it }
        val context = DunkinApplication.getAppContext() ?: return null
        return readDeviceId(context).also { deviceId = it }
    }

    @SuppressLint("HardwareIds")
    private fun readDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) {
            return androidId
        }
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return prefs.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }
}
