/*
 * Writes the screen name and user type as a flat JSON object, skipping null fields and mapping the
 * user type to a display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewOffersRewardsDataCustomAttributes(val screenName: String?, val userType: ViewOffersRewardsDataCustomAttributesUserType?): Serializable {

    override fun toJson(): String {
        var json = StringBuilder("{").apply {
            screenName?.let{
                append("\"Screen-Name\":\"$screenName\",")
            }
            userType?.let{
                if (userType == ViewOffersRewardsDataCustomAttributesUserType.GUEST) {
                    append("\"User-Type\":\"Guest\",")
                }
                if (userType == ViewOffersRewardsDataCustomAttributesUserType.PERKS) {
                    append("\"User-Type\":\"Perks\",")
                }
                // The third constant is written as Loyalty Club.
                if (userType == ViewOffersRewardsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                    append("\"User-Type\":\"Loyalty Club\",")
                }
            }
        }
        // With both fields null, the builder holds only the opening brace, giving {}.
        if (json.endsWith(',')) json.deleteCharAt(json.lastIndex)
        return "$json}"
    }
}
