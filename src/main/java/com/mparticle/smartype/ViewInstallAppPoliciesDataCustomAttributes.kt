package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Custom attributes sent with the screen view.
 */
data class ViewInstallAppPoliciesDataCustomAttributes(
    /**
     * Type of user viewing the screen
     */
    val userType: ViewInstallAppPoliciesDataCustomAttributesUserType?,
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
            if (it == ViewInstallAppPoliciesDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (it == ViewInstallAppPoliciesDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            // This constant is sent as "Loyalty Club", not its own name.
            if (it == ViewInstallAppPoliciesDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // These keys are hyphenated, unlike the snake_case keys one level up.
        screenName?.let { string += "\"Screen-Name\":\"$screenName\"," }
        return string.removeSuffix(",") + "}"
    }
}
