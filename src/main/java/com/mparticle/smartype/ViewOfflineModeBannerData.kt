/*
 * Serializes the screen payload, putting optional custom attributes under "custom_attributes" and
 * always adding the constant screen_name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOfflineModeBannerData(
    val customAttributes: ViewOfflineModeBannerDataCustomAttributes?,
) : Serializable {

    val screenName: String = "view-offline-mode-banner"

    /**
     * A comma always follows screen_name for dropLast(1) to strip, so null attributes give
     * {"screen_name":"view-offline-mode-banner"}.
     */
    override fun toJson(): String =
        (
                (if (customAttributes != null) "{\"custom_attributes\":" +
                        customAttributes.toJson() + "," else "{") + "\"screen_name\":\"$screenName\","
                ).dropLast(1) + "}"
}
