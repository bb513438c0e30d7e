/*
 * Serializes optional payment-options attributes into a JSON object with hyphenated keys, skipping
 * null fields. Each present field ends with a comma, and the last one is trimmed once at the end.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewCheckoutPaymentOptionsDataCustomAttributes(
    val userType: ViewCheckoutPaymentOptionsDataCustomAttributesUserType?,
    val screenName: String?,
    val paymentOptions: String?
) : Serializable {

    override fun toJson(): String {
        var json = "{"
        // The user type is written as a label, not as its constant name; the third constant
        // becomes "Loyalty Program".
        if (userType != null) {
            if (userType == ViewCheckoutPaymentOptionsDataCustomAttributesUserType.GUEST) {
                json += """"User-Type":"Guest","""
            }
            if (userType == ViewCheckoutPaymentOptionsDataCustomAttributesUserType.PERKS) {
                json += """"User-Type":"Perks","""
            }
            if (userType == ViewCheckoutPaymentOptionsDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += """"User-Type":"Loyalty Program","""
            }
        }
        if (screenName != null) {
            json += """"Screen-Name":"$screenName","""
        }
        if (paymentOptions != null) {
            json += """"Payment-Options":"$paymentOptions","""
        }
        // All-null input yields {}.
        return json.removeSuffix(",") + "}"
    }
}
