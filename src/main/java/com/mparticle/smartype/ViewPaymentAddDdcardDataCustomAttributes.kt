/*
 * Builds the JSON object for the add-card screen's custom attributes by concatenation: each
 * non-null field appends a key and a trailing comma, and the final comma is trimmed before the
 * closing brace.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentAddDdcardDataCustomAttributes(
    val userType: ViewPaymentAddDdcardDataCustomAttributesUserType?,
    val screenName: String?
) : Serializable {

    override fun toJson(): String {
        var s = "{"
        userType?.let {
            if (it == ViewPaymentAddDdcardDataCustomAttributesUserType.GUEST) {
                s += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentAddDdcardDataCustomAttributesUserType.PERKS) {
                s += "\"User-Type\":\"Perks\","
            }
            // The third constant is written with a label that differs from its constant name.
            if (userType == ViewPaymentAddDdcardDataCustomAttributesUserType.DUNKIN_REWARDS) {
                s += "\"User-Type\":\"Exampleco Loyalty\","
            }
        }
        screenName?.let {
            s += "\"Screen-Name\":\"$it\","
        }
        return s.removeSuffix(",") + "}"
    }
}
