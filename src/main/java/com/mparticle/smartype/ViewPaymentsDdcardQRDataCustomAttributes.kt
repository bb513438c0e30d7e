/*
 * Writes an optional user type and screen name into a flat JSON object and omits any property that
 * is null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentsDdcardQRDataCustomAttributes(

    val userType: ViewPaymentsDdcardQRDataCustomAttributesUserType?,

    val screenName: String?

): Serializable {

    override fun toJson(): String {
        var builder = "{"
        if (userType != null) {
            // Each user type maps to one fixed label, and the third is written as "Acme Loyalty".
            // When both properties are null, removeSuffix finds no comma to strip and the result
            // is "{}".
            if (userType == ViewPaymentsDdcardQRDataCustomAttributesUserType.GUEST) {
                builder += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentsDdcardQRDataCustomAttributesUserType.PERKS) {
                builder += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewPaymentsDdcardQRDataCustomAttributesUserType.DUNKIN_REWARDS) {
                builder += "\"User-Type\":\"Acme Loyalty\","
            }
        }
        if (screenName != null) {
            builder += "\"Screen-Name\":" + "\"" + screenName + "\"" + ","
        }
        // strip the trailing comma before closing the object
        return builder.removeSuffix(",") + "}"
    }
}
