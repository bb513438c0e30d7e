// Stand-in for the location SDK's device status reader (outside code, not in the tree), written
// from its caller (AppState): permissions and battery level read from the system.
package common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Reads the device facts that go with each trigger event.
 */
object DeviceStatus {

    /** ALWAYS when background location is held (or implied below Android 10), WHILE_IN_USE for foreground only. */
    fun getLocationPermission(context: Context): LocationPermission {
        val fine = granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarse = granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (!fine && !coarse) return LocationPermission.DENIED
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return LocationPermission.ALWAYS
        return if (granted(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            LocationPermission.ALWAYS
        } else {
            LocationPermission.WHILE_IN_USE
        }
    }

    fun getNotificationPermission(context: Context): NotificationPermission =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationPermission.GRANTED
        } else {
            NotificationPermission.DENIED
        }

    /** Battery charge in percent, or -1 when the system does not report it. */
    fun getBatteryLevel(context: Context): Int {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return -1
        val level = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return if (level == Int.MIN_VALUE) -1 else level
    }

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
