/*
 * Builds the JSON object of custom attributes for an earned-badge event. A key is added only for
 * each non-null property, and the user-type enum is mapped to its display label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherEarnedBadgeDataCustomAttributes(
    val userType: OtherEarnedBadgeDataCustomAttributesUserType?,
    val dateEarned: String?,
    val badgeName: String?
) : Serializable {
    override fun toJson(): String {
        var s = "{"
        // Each constant writes one fixed label, so at most one User-Type key appears; the third
        // constant is written as "Sample Loyalty".
        userType?.let {
            if (it == OtherEarnedBadgeDataCustomAttributesUserType.GUEST) {
                s += "\"User-Type\":\"Guest\","
            }
            if (it == OtherEarnedBadgeDataCustomAttributesUserType.PERKS) {
                s += "\"User-Type\":\"Perks\","
            }
            if (it == OtherEarnedBadgeDataCustomAttributesUserType.DUNKIN_REWARDS) {
                s += "\"User-Type\":\"Sample Loyalty\","
            }
        }
        dateEarned?.let {
            s += "\"Date-Earned\":\"${dateEarned}\","
        }
        badgeName?.let {
            s += "\"Badge-Name\":\"${badgeName}\","
        }
        // When every property is null, only "{" remains and the result is "{}".
        s = s.removeSuffix(",")
        s += "}"
        return s
    }
}
