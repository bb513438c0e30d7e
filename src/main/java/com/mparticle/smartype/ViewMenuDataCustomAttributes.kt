/*
 * Builds the menu screen's custom-attributes JSON from an optional store location, screen name and
 * user type, writing each only when it is non-null.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewMenuDataCustomAttributes(
    val storeLocation: String?,
    val screenName: String?,
    val userType: ViewMenuDataCustomAttributesUserType?,
) : Serializable {
    override fun toJson() = buildString {
        append("{")
        if (storeLocation != null) {
            // Only this value goes through escapeJsonQuotes before it is quoted.
            append("\"Store-Location\":\"${escapeJsonQuotes(storeLocation)}\",")
        }
        if (screenName != null) {
            append("\"Screen-Name\":\"$screenName\",")
        }
        // The user type is written last and mapped to a label; with only GUEST set, the result is
        // {"User-Type":"Guest"}.
        if (userType != null) {
        if (userType == ViewMenuDataCustomAttributesUserType.GUEST) {
            append("\"User-Type\":\"Guest\",")
        }
        if (userType == ViewMenuDataCustomAttributesUserType.PERKS) {
            append("\"User-Type\":\"Perks\",")
        }
        if (userType == ViewMenuDataCustomAttributesUserType.DUNKIN_REWARDS) {
            append("\"User-Type\":\"Loyalty Club\",")
        }
        }
    }.removeSuffix(",") + "}"
}
