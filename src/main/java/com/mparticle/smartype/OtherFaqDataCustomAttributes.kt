/*
 * Builds the FAQ custom attributes object with an optional User-Type label and an optional
 * Screen-Name. Each key is present only when its property is non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherFaqDataCustomAttributes(
    val userType: OtherFaqDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {
    override fun toJson(): String {
        var s = "{"
        userType?.let {
            if (it == OtherFaqDataCustomAttributesUserType.GUEST) {
                s += "\"User-Type\":\"Guest\","
            }
            if (it == OtherFaqDataCustomAttributesUserType.PERKS) {
                s += "\"User-Type\":\"Perks\","
            }
            if (it == OtherFaqDataCustomAttributesUserType.DUNKIN_REWARDS) {
                s += "\"User-Type\":\"Sample Loyalty\","
            }
        }
        screenName?.let {
            s += "\"Screen-Name\":\"${screenName}\","
        }
        // If both properties are null, only "{" remains and the result is "{}"; otherwise the
        // final comma is removed.
        s = s.removeSuffix(",")
        s += "}"
        return s
    }
}
