/*
 * Notification states, each serialized by Gson under its own constant name.
 */
package common

import com.google.gson.annotations.SerializedName

enum class NotificationStatus {
    @SerializedName("DELIVERED")
    DELIVERED,

    @SerializedName("OPENED")
    OPENED,

    @SerializedName("DISMISSED")
    DISMISSED
}
