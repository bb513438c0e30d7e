/*
 * Builds a JSON object string from three optional custom attributes of an add-value navigation
 * event. Each non-null field appends a "key":value fragment ending in a comma, under a hyphenated
 * key. Enum fields are mapped to fixed display strings. One trailing comma is then trimmed and the
 * brace closed.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationAddValueDataCustomAttributes(
    val amountAdded: Double?,
    val paymentMethod: NavigationAddValueDataCustomAttributesPaymentMethod?,
    val userType: NavigationAddValueDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String {
        var stringValue = "{"
        // A Double is written unquoted through its toString, so 12.5 gives "Amount-Added":12.5 and
        // 10 gives "Amount-Added":10.0.
        amountAdded?.let {
            stringValue = "$stringValue\"Amount-Added\":$it,"
        }
        // The field holds a single constant, so at most one of the following checks matches and at
        // most one Payment-Method key is written.
        paymentMethod?.let {
            if (it == NavigationAddValueDataCustomAttributesPaymentMethod.CREDIT ) {
            stringValue = "$stringValue\"Payment-Method\":\"Credit\","
            }
            if (this.paymentMethod == NavigationAddValueDataCustomAttributesPaymentMethod.DEBIT ) {
            stringValue = "$stringValue\"Payment-Method\":\"Debit\","
            }
            if (this.paymentMethod == NavigationAddValueDataCustomAttributesPaymentMethod.APPLEPAY ) {
            stringValue = "$stringValue\"Payment-Method\":\"ApplePay\","
            }
            if (this.paymentMethod == NavigationAddValueDataCustomAttributesPaymentMethod.GOOGLEPAY ) {
            stringValue = "$stringValue\"Payment-Method\":\"GooglePay\","
            }
        }
        userType?.let {
            if (it == NavigationAddValueDataCustomAttributesUserType.GUEST ) {
            stringValue = "$stringValue\"User-Type\":\"Guest\","
            }
            if (this.userType == NavigationAddValueDataCustomAttributesUserType.PERKS ) {
            stringValue = "$stringValue\"User-Type\":\"Perks\","
            }
            // This constant is written as "Loyalty Program" rather than as its own name.
            if (this.userType == NavigationAddValueDataCustomAttributesUserType.DUNKIN_REWARDS ) {
            stringValue = "$stringValue\"User-Type\":\"Loyalty Program\","
            }
        }
        // Only the final comma goes; with every field null nothing was appended and the result is
        // {}.
        stringValue = stringValue.removeSuffix(",")
        stringValue += "}"
        return stringValue
    }
}
