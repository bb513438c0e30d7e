/*
 * Four optional button-navigation attributes written as one flat JSON object string. Null
 * properties are skipped, and the three free-text values pass through escapeJsonQuotes before
 * being quoted.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationButtonDataCustomAttributes(
    val screenName: String?,
    val userType: NavigationButtonDataCustomAttributesUserType?,
    val storeLocation: String?,
    val buttonName: String?,
) : Serializable {
    override fun toJson(): String {
        var string = "{"
        screenName?.let { string += "\"Screen-Name\":\"${escapeJsonQuotes(screenName)}\"," }
        // At most one branch matches, and DUNKIN_REWARDS maps to "Loyalty Club".
        userType?.let {
            if (userType == NavigationButtonDataCustomAttributesUserType.GUEST) {
                string += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationButtonDataCustomAttributesUserType.PERKS) {
                string += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationButtonDataCustomAttributesUserType.DUNKIN_REWARDS) {
                string += "\"User-Type\":\"Loyalty Club\","
            }
        }
        storeLocation?.let { string += "\"Store-Location\":\"${escapeJsonQuotes(storeLocation)}\"," }
        buttonName?.let { string += "\"Button-Name\":\"${escapeJsonQuotes(buttonName)}\"," }
        // Each entry ends in a comma, so the last one is trimmed, and all null yields {}. For
        // example, buttonName "Order" alone gives {"Button-Name":"Order"}.
        string = string.removeSuffix(",")
        string += "}"
        return string
    }
}
