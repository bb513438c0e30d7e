package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Custom attributes sent with the screen view.
 */
data class ViewInfoIconDataCustomAttributes(
    /**
     * Type of user viewing the screen
     */
    val userType: ViewInfoIconDataCustomAttributesUserType?,
    /**
     * Name of the screen
     */
    val screenName: String?,
    /**
     * Name of the offer
     */
    val offerName: String?
): Serializable {

    /**
     * Each present field adds its pair plus a trailing comma, and removeSuffix removes the last
     * comma before the closing brace.
     */
    override fun toJson(): String {
        var string = "{"

        userType?.let {
            if (it == ViewInfoIconDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (it == ViewInfoIconDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            // This constant is sent as "Loyalty Club", not under its own name.
            if (it == ViewInfoIconDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // These keys are hyphenated, unlike the snake_case keys of the enclosing data object.
        screenName?.let { string += "\"Screen-Name\":\"$screenName\"," }
        offerName?.let { string += "\"Offer-Name\":\"$offerName\"," }
        return string.removeSuffix(",") + "}"
    }
}
