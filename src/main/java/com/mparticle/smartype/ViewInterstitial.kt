package com.mparticle.smartype

import com.mparticle.smartype.api.Message

/**
 * When the user views the "Interstitial" screen.
 */
data class ViewInterstitial(
    /**
     * Screen View Properties
     */
    val data: ViewInterstitialData?
): Message() {
    /**
     * String "screen_view"
     */
    val eventType: String = "screen_view"

    /**
     * eventType is constant, so output always ends with "event_type":"screen_view", and null data
     * leaves out "data".
     */
    override fun toJson(): String {
        return (((data?.let { "{\"data\":" + data.toJson() + "," } ?: "{") + "\"event_type\":\"$eventType" + "\",").dropLast(1) + "}")
    }
}
