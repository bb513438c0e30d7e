/*
 * Serializes the two optional feedback attributes into a flat JSON object, mapping each enum
 * constant to one fixed display string under a hyphenated key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationAppFeedbackDataCustomAttributes (
    val userType: NavigationAppFeedbackDataCustomAttributesUserType?,
    val screenName: NavigationAppFeedbackDataCustomAttributesScreenName?
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        userType?.let {
            // The checks are separate ifs, but an enum value matches at most one, so each key is
            // written once or not at all.
            if (userType == NavigationAppFeedbackDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationAppFeedbackDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationAppFeedbackDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        screenName?.let {
            if (screenName == NavigationAppFeedbackDataCustomAttributesScreenName.PROVIDE_FEEDBACK) {
                json += "\"Screen-Name\":\"Provide Feedback\","
            }
        }
        // Each pair is appended with a trailing comma, so trimming commas closes the object
        // correctly; with both fields null the result is {}.
        return json.trimEnd(',') + "}"
    }
}
