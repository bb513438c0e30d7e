/*
 * Serializes up to three optional delete-my-account attributes into a flat JSON object, writing
 * keys only for non-null fields, in declaration order. The strings are quoted without escaping.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class OtherDeletemyaccountDataCustomAttributes(
    public val ddCards: String?,
    public val screenName: String?,
    public val userType: OtherDeletemyaccountDataCustomAttributesUserType?
) : Serializable {
    override fun toJson(): String {
        var payload = "{"
        if (ddCards != null) {
            payload += "\"DDCards\":\"$ddCards\","
        }
        if (screenName != null) {
            payload += "\"Screen-Name\":\"$screenName\","
        }
        // The three comparisons use distinct constants, so at most one "User-Type" label is
        // appended.
        if (userType != null) {
            if (userType == OtherDeletemyaccountDataCustomAttributesUserType.GUEST) {
                payload += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherDeletemyaccountDataCustomAttributesUserType.PERKS) {
                payload += "\"User-Type\":\"Perks\","
            }
            if (userType == OtherDeletemyaccountDataCustomAttributesUserType.DUNKIN_REWARDS) {
                payload += "\"User-Type\":\"Acme Loyalty\","
            }
        }
        // removeSuffix only removes a comma that is actually present, so all-null input yields {}
        // rather than losing the opening brace.
        payload = payload.removeSuffix(",")
        payload += "}"

        return payload
    }
}
