/*
 * Builds the manage-cards custom-attributes JSON, writing each non-null field under a hyphenated
 * key in a fixed order: card count, then user type, then screen type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewPaymentsManageCardsDataCustomAttributes(
    public val countOfDDCards: Double?,
    public val userType: ViewPaymentsManageCardsDataCustomAttributesUserType?,
    public val screenType: String?,
) : Serializable {
    public override fun toJson(): String {
        var json = "{"
        if (countOfDDCards != null) {
            // The Double is written unquoted through its string form, so a count of 2 appears as
            // 2.0.
            json += "\"Count-of-DD-Cards\":${countOfDDCards},"
        }
        if (userType != null) {
            // Only the branch for the matching constant appends, mapping each enum value to its
            // own display string.
            if (userType == ViewPaymentsManageCardsDataCustomAttributesUserType.GUEST) {
                json += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentsManageCardsDataCustomAttributesUserType.PERKS) {
                json += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewPaymentsManageCardsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        if (screenType != null) {
            json += "\"Screen-Type\":\"$screenType\","
        }
        // strip the trailing comma, keeping the opening brace when no field was written
        json = json.removeSuffix(",")
        json += "}"
        return json
    }
}
