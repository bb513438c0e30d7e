/*
 * Serializes optional offer and screen attributes as a flat JSON object, writing only non-null
 * fields and mapping the user type enum to its display string.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationCyclicOfferDataCustomAttributes(val screenName: String?, val offerCode: String?, val offerName: String?, val position: String?, val userType: NavigationCyclicOfferDataCustomAttributesUserType?) : Serializable {

    /**
     * removeSuffix only trims a comma that is really there, so an object with every field null
     * becomes "{" and then "{}".
     */
    override fun toJson(): String =
        (buildString {
            // The opening brace comes with Screen-Name or alone, so the object starts with "{"
            // either way.
            if (screenName != null) append("{\"Screen-Name\":\"" + screenName + "\",") else append("{")
            if (offerCode != null) append("\"Offer-Code\":\"" + offerCode + "\",")
            if (offerName != null) append("\"Offer-Name\":\"" + offerName + "\",")
            if (position != null) append("\"Position\":\"" + position + "\",")
            // At most one User-Type branch matches, and a null userType adds no key.
            if (userType == NavigationCyclicOfferDataCustomAttributesUserType.GUEST) append("\"User-Type\":\"Guest\",")
            if (userType == NavigationCyclicOfferDataCustomAttributesUserType.PERKS) append("\"User-Type\":\"Perks\",")
            if (userType == NavigationCyclicOfferDataCustomAttributesUserType.DUNKIN_REWARDS) append("\"User-Type\":\"Dunkin' Rewards\",")
        }).removeSuffix(",") + "}"
}
