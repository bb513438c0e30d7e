/*
 * Builds the custom-attributes JSON object for a screen view, writing only the non-null fields,
 * under hyphenated keys, in a fixed order: User-Type, then Screen-Name.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewPaymentsLoyaltyIDQRDataCustomAttributes(
    public val userType: ViewPaymentsLoyaltyIDQRDataCustomAttributesUserType?,
    public val screenName: String?,
) : Serializable {
    public override fun toJson(): String {
        var json = "{"
        // Each enum constant maps to one fixed display string, and only the branch for the
        // matching constant appends, so User-Type is written at most once.
        if (userType != null) {
            if (userType == ViewPaymentsLoyaltyIDQRDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentsLoyaltyIDQRDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewPaymentsLoyaltyIDQRDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        if (screenName != null) {
            // The screen name is put between quotes exactly as given.
            json += "\"Screen-Name\":\"$screenName\","
        }
        // strip the trailing comma, keeping the opening brace when no field was written
        json = json.removeSuffix(",")
        json += "}"
        return json
    }
}
