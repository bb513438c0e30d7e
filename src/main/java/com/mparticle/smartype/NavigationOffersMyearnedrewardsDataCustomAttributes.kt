/*
 * Writes the earned-rewards attributes as a flat JSON object. Each non-null field is added in a
 * fixed order with a trailing comma, and string values are quoted through JSONObject.quote.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

import org.json.JSONObject

public data class NavigationOffersMyearnedrewardsDataCustomAttributes (
    public val offerCode: String?,
    public val offerName: String?,
    public val position: Double?,
    public val userType: NavigationOffersMyearnedrewardsDataCustomAttributesUserType?
): Serializable {

    /**
     * With every field null, json is just "{", removeSuffix leaves it as it is, and the result is
     * {}.
     */
    override fun toJson(): String {
        var json = ""
        // The first field also opens the object. When offerCode is null, the brace alone opens it
        // and the later fields follow it directly.
        json += if (offerCode != null) "{\"Offer-Code\":" + JSONObject.quote(offerCode) + "," else "{"
        json += if (offerName != null) "\"Offer-Name\":" + JSONObject.quote(offerName) + "," else ""
        // Position is written unquoted using Kotlin's Double formatting, so 2.0 becomes
        // "Position":2.0.
        json += if (position != null) "\"Position\":" + position + "," else ""

        if (userType != null) {
            if (userType == NavigationOffersMyearnedrewardsDataCustomAttributesUserType.GUEST) 
                json += "\"User-Type\":\"Guest\","

            if (userType == NavigationOffersMyearnedrewardsDataCustomAttributesUserType.PERKS) 
                json += "\"User-Type\":\"Perks\","

            if (userType == NavigationOffersMyearnedrewardsDataCustomAttributesUserType.DUNKIN_REWARDS) 
                json += "\"User-Type\":\"Acme Loyalty\","

        }

        // drop the trailing comma before closing the object
        return json.removeSuffix(",") + "}"
    }
}
