package au.com.melmeren.point.model

import android.os.Build
import com.squareup.moshi.JsonClass
import o.DefaultDeviceType

/** Notification model describing the device
 *
 * @property os The device operating system
 * @property osVersion The Os version
 * @property deviceType The device type
 *
 * */
@JsonClass(generateAdapter = true)
data class DeviceInfo(
        val os: String = "Android",
        val osVersion: String = Build.VERSION.RELEASE,
        val deviceType: String = DefaultDeviceType.value
)
