package core

import com.google.gson.annotations.SerializedName

/**
 * A device's choice to receive push notifications or not.
 */
data class OptOutPushNotificationData(
    @SerializedName("applicationId") val applicationId: String,
    @SerializedName("deviceToken") val deviceToken: String,
    @SerializedName("optOut") val optOut: Boolean
) {
    fun isOptOut(): Boolean = optOut
}
