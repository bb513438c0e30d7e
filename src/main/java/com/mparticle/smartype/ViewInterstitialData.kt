package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Screen View Properties
 */
data class ViewInterstitialData(
    /**
     * Custom attributes sent with the screen view.
     */
    val customAttributes: ViewInterstitialDataCustomAttributes?
): Serializable {
    /**
     * Name of the screen currently being viewed
     */
    val screenName: String = "view-interstitial"

    /**
     * dropLast(1) removes the comma after screen_name, so null customAttributes gives
     * {"screen_name":"view-interstitial"}.
     */
    override fun toJson(): String {
        return (((customAttributes?.let { "{\"custom_attributes\":" + customAttributes.toJson() + "," } ?: "{") + "\"screen_name\":\"$screenName" + "\",").dropLast(1) + "}")
    }
}
