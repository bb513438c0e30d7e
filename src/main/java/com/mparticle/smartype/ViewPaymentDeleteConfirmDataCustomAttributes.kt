/*
 * Builds the JSON object for the delete-confirmation screen's custom attributes from three
 * optional fields, in the order user type, screen name, card type. Each non-null field appends a
 * key and a trailing comma, enum values are written as fixed labels, and one trailing comma is
 * trimmed at the end.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewPaymentDeleteConfirmDataCustomAttributes(
    val userType: ViewPaymentDeleteConfirmDataCustomAttributesUserType?,
    val screenName: String?,
    val cardType: ViewPaymentDeleteConfirmDataCustomAttributesCardType?
) : Serializable {

    override fun toJson(): String {
        var s = "{"
        userType?.let {
            if (it == ViewPaymentDeleteConfirmDataCustomAttributesUserType.GUEST) {
                s += "\"User-Type\":\"Guest\","
            }
            if (userType == ViewPaymentDeleteConfirmDataCustomAttributesUserType.PERKS) {
                s += "\"User-Type\":\"Perks\","
            }
            if (userType == ViewPaymentDeleteConfirmDataCustomAttributesUserType.DUNKIN_REWARDS) {
                s += "\"User-Type\":\"Exampleco Loyalty\","
            }
        }
        screenName?.let {
            s += "\"Screen-Name\":\"$it\","
        }
        // Each card type maps to one display label, and the last constant gets a label unlike its
        // name; a null cardType omits the Card-Type key.
        cardType?.let {
            if (it == ViewPaymentDeleteConfirmDataCustomAttributesCardType.AMERICAN_EXPRESS) {
                s += "\"Card-Type\":\"American Express\","
            }
            if (cardType == ViewPaymentDeleteConfirmDataCustomAttributesCardType.DISCOVER) {
                s += "\"Card-Type\":\"Discover\","
            }
            if (cardType == ViewPaymentDeleteConfirmDataCustomAttributesCardType.MASTERCARD) {
                s += "\"Card-Type\":\"MasterCard\","
            }
            if (cardType == ViewPaymentDeleteConfirmDataCustomAttributesCardType.VISA) {
                s += "\"Card-Type\":\"Visa\","
            }
            if (cardType == ViewPaymentDeleteConfirmDataCustomAttributesCardType.DUNKIN_CARD) {
                s += "\"Card-Type\":\"Exampleco Prepaid\","
            }
        }
        // For example, PERKS, a null screen name and VISA build
        // {"User-Type":"Perks","Card-Type":"Visa", and trimming the comma before the brace gives
        // valid JSON.
        return s.removeSuffix(",") + "}"
    }
}
