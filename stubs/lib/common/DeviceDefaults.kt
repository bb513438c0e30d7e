// Stand-in for the location SDK's device defaults (outside code, not in the tree), written from its
// callers (the two DeviceInfo models): the device type reported with each notification.
package common

import android.os.Build

/**
 * Values describing this device that the notification models send by default.
 */
object DeviceDefaults {
    /** The device's model name as the system reports it (Build.MODEL). */
    @JvmField
    val DEVICE_TYPE: String = Build.MODEL ?: "Android"
}
