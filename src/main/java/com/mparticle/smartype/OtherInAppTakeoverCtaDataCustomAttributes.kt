/*
 * Renders the CTA custom attributes as a JSON object with "User-Type" and "CTA" present only for
 * non-null fields. The trailing comma is removed with removeSuffix, so an object with no fields
 * stays {}.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherInAppTakeoverCtaDataCustomAttributes(
    val userType: OtherInAppTakeoverCtaDataCustomAttributesUserType?,
    val cta: String?,
) : Serializable {
    override fun toJson(): String {
        var json = "{"
        if (userType != null) {
            if (userType == OtherInAppTakeoverCtaDataCustomAttributesUserType.GUEST)
                json += "\"User-Type\":\"Guest\","
            if (userType == OtherInAppTakeoverCtaDataCustomAttributesUserType.PERKS)
                json += "\"User-Type\":\"Perks\","
            if (userType == OtherInAppTakeoverCtaDataCustomAttributesUserType.DUNKIN_REWARDS)
                // DUNKIN_REWARDS is emitted as "Loyalty Club". For example, userType
                // DUNKIN_REWARDS with cta "Order" gives {"User-Type":"Loyalty
                // Club","CTA":"Order"}.
                json += "\"User-Type\":\"Loyalty Club\","
        }
        if (cta != null)
            json += "\"CTA\":\"" + cta + "\","
        // drop the trailing comma (if any)
        return json.removeSuffix(",") + "}"
    }
}
