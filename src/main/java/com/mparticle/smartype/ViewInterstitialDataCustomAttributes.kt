package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Custom attributes sent with the screen view.
 */
data class ViewInterstitialDataCustomAttributes(
    /**
     * Type of user viewing the screen
     */
    val userType: ViewInterstitialDataCustomAttributesUserType?,
    /**
     * Name of the screen
     */
    val screenName: String?
): Serializable {

    /**
     * Each present field is written with a trailing comma, and removeSuffix strips the final one
     * before "}" is added.
     */
    override fun toJson(): String {
        var string = "{"

        userType?.let {
            if (it == ViewInterstitialDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (it == ViewInterstitialDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            // This constant is sent as "Loyalty Club", not its own name.
            if (it == ViewInterstitialDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // These keys are hyphenated, unlike the snake_case keys one level up.
        screenName?.let { string += "\"Screen-Name\":\"$screenName\"," }
        return string.removeSuffix(",") + "}"
    }
}
