package core

import com.google.gson.annotations.SerializedName

/**
 * Registration of a device for push notifications: the app id, the device token, the device
 * model and its platform.
 */
data class PushNotificationData(
    @SerializedName("applicationId") val applicationId: String,
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("deviceModel") val deviceModel: String,
    @SerializedName("osName") val osName: String
)
