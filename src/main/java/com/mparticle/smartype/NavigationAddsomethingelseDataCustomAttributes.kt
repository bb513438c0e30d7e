/*
 * Writes up to four optional custom attributes as a JSON object string and skips null fields.
 * String values are quoted exactly as given, the amount is left bare, and user-type constants
 * become display strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationAddsomethingelseDataCustomAttributes(
    val discount: String?,
    val cartAmount: Double?,
    val screenName: String?,
    val userType: NavigationAddsomethingelseDataCustomAttributesUserType?
) : Serializable {

    override fun toJson(): String {
        var stringValue = "{"
        discount?.let {
            stringValue = "$stringValue\"Discount\":\"$it\","
        }
        cartAmount?.let {
            // cartAmount 3.0 produces "Cart-Amount":3.0 with no quotes.
            stringValue = "$stringValue\"Cart-Amount\":$it,"
        }
        screenName?.let {
            stringValue = "$stringValue\"Screen-Name\":\"$it\","
        }
        userType?.let {
            if (it == NavigationAddsomethingelseDataCustomAttributesUserType.PERKS ) {
            stringValue = "$stringValue\"User-Type\":\"Perks\","
            }
            if (this.userType == NavigationAddsomethingelseDataCustomAttributesUserType.DUNKIN_REWARDS ) {
            // This constant is written as "Loyalty Program" rather than as its own name.
            stringValue = "$stringValue\"User-Type\":\"Loyalty Program\","
            }
            if (this.userType == NavigationAddsomethingelseDataCustomAttributesUserType.GUEST ) {
            stringValue = "$stringValue\"User-Type\":\"Guest\","
            }
        }
        // Only the comma left by the last written field is removed; with all four fields null the
        // result is {}.
        stringValue = stringValue.removeSuffix(",")
        stringValue += "}"
        return stringValue
    }
}
