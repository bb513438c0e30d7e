/*
 * Serializes up to three enum-typed attributes into a flat JSON object with hyphenated keys. Each
 * enum constant maps to one hard-coded display string, so only the listed constants can appear as
 * values. The result is embedded under "custom_attributes" by the data class.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class NavigationStoreExperienceDataCustomAttributes(val userType: NavigationStoreExperienceDataCustomAttributesUserType?, val screenName: NavigationStoreExperienceDataCustomAttributesScreenName?, val feedbackOption: NavigationStoreExperienceDataCustomAttributesFeedbackOption?): Serializable {

    /**
     * Each set attribute is written with a trailing comma, which removeSuffix trims at the end. A
     * null property adds no key.
     */
    public override fun toJson(): String {
        // For example, userType PERKS with both other properties null yields
        // {"User-Type":"Perks"}; all null yields {}.
        var json = "{"

        if (userType != null) {
            // The three checks test distinct constants, so at most one User-Type pair is ever
            // written.
            if (userType == NavigationStoreExperienceDataCustomAttributesUserType.GUEST) {
            	json += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationStoreExperienceDataCustomAttributesUserType.PERKS) {
            	json += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationStoreExperienceDataCustomAttributesUserType.DUNKIN_REWARDS) {
            	json += "\"User-Type\":\"Example Loyalty\","
            }
        }

        // A null screenName fails this equality test and adds nothing, so no separate null check
        // is needed.
        if (screenName == NavigationStoreExperienceDataCustomAttributesScreenName.PROVIDE_FEEDBACK) {
            json += "\"Screen-Name\":\"Provide Feedback\","
        }

        if (feedbackOption == NavigationStoreExperienceDataCustomAttributesFeedbackOption.STORE_LOCATION) {
            json += "\"Feedback-Option\":\"Store Location\","
        }

        return json.removeSuffix(",") + "}"
    }
}
