/*
 * Holds three availability flags, one for each delivery service, each read by Gson from the JSON
 * key of the same name. Its toString prints all three in declaration order.
 */
package o

import com.google.gson.annotations.SerializedName

data class DeliveryAvailability(
    @SerializedName("isDoorDashAvailable")
    val isDoorDashAvailable: Boolean,
    @SerializedName("isGrubHubAvailable")
    val isGrubHubAvailable: Boolean,
    @SerializedName("isUberEatsAvailable")
    val isUberEatsAvailable: Boolean
) {
    override fun toString(): String =
        "DeliveryAvailability(isDoorDashAvailable=" + isDoorDashAvailable + ", isGrubHubAvailable=" +
            isGrubHubAvailable + ", isUberEatsAvailable=" + isUberEatsAvailable + ")"
}
