/*
 * Holds analytics settings that Gson reads from the enable, frequency and url JSON keys.
 */
package network

import com.google.gson.annotations.SerializedName

data class AnalyticsConfig(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("url") val url: String,
)
