/*
 * Builds the JSON object of custom attributes for a cyclic-offer home view. Each non-null property
 * is appended as a key with a trailing comma, and the last comma is trimmed before the closing
 * brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

public data class ViewHomeCyclicOfferDataCustomAttributes(
    val screenName: String?,
    val userType: ViewHomeCyclicOfferDataCustomAttributesUserType?,
) : Serializable {
    public override fun toJson(): String {
        var str = "{"
        this.screenName?.let {
            str += "\"Screen-Name\":\"$it\","
        }
        this.userType?.let {
            // Each user type maps to a fixed display label. A constant with no branch here emits
            // no User-Type key.
            if (this.userType == ViewHomeCyclicOfferDataCustomAttributesUserType.GUEST) {
                str += "\"User-Type\":\"Guest\","
            }
            if (this.userType == ViewHomeCyclicOfferDataCustomAttributesUserType.PERKS) {
                str += "\"User-Type\":\"Perks\","
            }
            if (this.userType == ViewHomeCyclicOfferDataCustomAttributesUserType.DUNKIN_REWARDS) {
                str += "\"User-Type\":\"Dunkin' Rewards\","
            }
        }
        return str.removeSuffix(",") + "}"
    }
}
