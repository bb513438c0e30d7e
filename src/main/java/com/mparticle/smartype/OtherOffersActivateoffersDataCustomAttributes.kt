/*
 * Serializes the activate-offers custom attributes into a JSON object string, emitting only
 * non-null fields and mapping each user type constant to a fixed display string.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherOffersActivateoffersDataCustomAttributes(
    val offerName: String?, 
    val screenName: String?, 
    val userType: OtherOffersActivateoffersDataCustomAttributesUserType?
) : Serializable {
    /**
     * Pairs follow field order and each ends in a comma trimmed by removeSuffix. Example: "A",
     * null, GUEST gives {"Offer-Name":"A","User-Type":"Guest"}.
     */
    override fun toJson(): String {
        var retVal = "{"
        if (offerName != null) {
            retVal += "\"Offer-Name\":\"${escapeJson(offerName)}\","
        }
        if (screenName != null) {
            retVal += "\"Screen-Name\":\"$screenName\","
        }
        // The three checks are mutually exclusive, so at most one User-Type pair is written, and a
        // null userType writes none.
        if (userType != null) {
            if ( userType == OtherOffersActivateoffersDataCustomAttributesUserType.GUEST) {
                retVal += "\"User-Type\":\"Guest\","
            }
            if ( userType == OtherOffersActivateoffersDataCustomAttributesUserType.PERKS) {
                retVal += "\"User-Type\":\"Perks\","
            }
            if ( userType == OtherOffersActivateoffersDataCustomAttributesUserType.DUNKIN_REWARDS) {
                retVal += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        // When all three fields are null, nothing was appended, so the result is just {}.
        retVal = retVal.removeSuffix(",") + "}"
        return retVal
    }
}
