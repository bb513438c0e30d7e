package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Screen View Properties
 */
data class ViewInfoIconData(
    /**
     * Custom attributes sent with the screen view.
     */
    val customAttributes: ViewInfoIconDataCustomAttributes?
): Serializable {
    /**
     * Name of the screen currently being viewed
     */
    val screenName: String = "view-info-icon"

    /**
     * The screen_name pair is written with a trailing comma that dropLast(1) removes, so null
     * customAttributes gives {"screen_name":"view-info-icon"}.
     */
    override fun toJson(): String {
        return (((customAttributes?.let { "{\"custom_attributes\":" + customAttributes.toJson() + "," } ?: "{") + "\"screen_name\":\"$screenName" + "\",").dropLast(1) + "}")
    }
}
