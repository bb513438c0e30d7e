/*
 * Builds a JSON object string from optional navigation attributes, writing each non-null field
 * under a fixed key and mapping enum values to display labels. Keys always come out in declaration
 * order, and null fields are left out entirely.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationApplyDataCustomAttributes(
    val action: NavigationApplyDataCustomAttributesAction?,
    val screenName: String?,
    val offerName: String?,
    val userType: NavigationApplyDataCustomAttributesUserType?,
    val offerCode: String?,
    val rewardCertificateNumeric: String?,
) : Serializable {


    /**
     * Each present field appends a key-value pair followed by a comma, and trimEnd strips the last
     * comma, so all-null input yields {}.
     */
    override fun toJson(): String {
        var json: String = "{"

        if (action != null) {
            // An action that matches none of the four listed constants adds no Action key.
            if (action == NavigationApplyDataCustomAttributesAction.APPLY_TO_ORDER) {
                json += """"Action":"Apply to Order","""

            }
            if (action == NavigationApplyDataCustomAttributesAction.IN_STORE) {
                json += """"Action":"In Store","""

            }
            if (action == NavigationApplyDataCustomAttributesAction.CONTINUE_ORDER) {
                json += """"Action":"Continue Order","""

            }
            if (action == NavigationApplyDataCustomAttributesAction.REWARDS_DRAWER) {
                json += """"Action":"Rewards Drawer","""

            }

        }

        if (screenName != null) { json += """"Screen-Name":"${screenName}",""" }

        if (offerName != null) { json += """"Offer-Name":"${offerName}",""" }

        // A user type that matches none of the three listed constants adds no User-Type key.
        if (userType != null) {
            if (userType == NavigationApplyDataCustomAttributesUserType.GUEST) {
                json += """"User-Type":"Guest","""

            }
            if (userType == NavigationApplyDataCustomAttributesUserType.PERKS) {
                json += """"User-Type":"Perks","""

            }
            if (userType == NavigationApplyDataCustomAttributesUserType.CLUB_DUNKIN) {
                json += """"User-Type":"Club Dunkin","""

            }

        }


        if (offerCode != null) { json += """"Offer-Code":"${offerCode}",""" }

        // For example, if offerCode "A1" is the only non-null field, the result is
        // {"Offer-Code":"A1"}.
        if (rewardCertificateNumeric != null) { json += """"Reward-Certificate-Numeric":"${rewardCertificateNumeric}",""" }

        // drop the trailing comma, if any, before closing the object
        return json.trimEnd { it == ',' } + "}"
    }

}
