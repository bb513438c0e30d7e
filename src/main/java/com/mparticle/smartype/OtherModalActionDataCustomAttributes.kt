/*
 * Builds the custom-attributes JSON object for a modal action event by hand, appending one
 * "key":"value", pair per non-null property in a fixed order and then closing the object. String
 * properties pass through escapeJsonQuotes before being placed between quotes, while the two enum
 * properties are mapped to fixed display labels instead of their constant names.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class OtherModalActionDataCustomAttributes(
    val platform: OtherModalActionDataCustomAttributesPlatform?,
    val tileName: String?,
    val milesAway: String?,
    val storeLocation: String?,
    val modalName: String?,
    val actionType: String?,
    val userType: OtherModalActionDataCustomAttributesUserType?,
    val screenName: String?,
) : Serializable {
    override fun toJson(): String {
        var attrsString = "{"

        platform?.let {
            // Only constants with a branch here write a key, so a constant added to the enum
            // without a branch is left out of the output.
            if (platform == OtherModalActionDataCustomAttributesPlatform.MOBILE_APP) {
                attrsString += "\"Platform\":\"Mobile App\","
            }
            if (platform == OtherModalActionDataCustomAttributesPlatform.CARPLAY) {
                attrsString += "\"Platform\":\"CarPlay\","
            }
        }
        tileName?.let { tileName ->
            attrsString += "\"Tile-Name\":\"${escapeJsonQuotes(tileName)}\","
        }
        milesAway?.let { milesAway ->
            attrsString += "\"Miles-Away\":\"${escapeJsonQuotes(milesAway)}\","
        }
        storeLocation?.let { storeLocation ->
            attrsString += "\"Store-Location\":\"${escapeJsonQuotes(storeLocation)}\","
        }
        modalName?.let { modalName ->
            attrsString += "\"Modal-Name\":\"${escapeJsonQuotes(modalName)}\","
        }
        actionType?.let { actionType ->
            attrsString += "\"Action-Type\":\"${escapeJsonQuotes(actionType)}\","
        }
        userType?.let {
            if (userType == OtherModalActionDataCustomAttributesUserType.GUEST) {
                attrsString += "\"User-Type\":\"Guest\","
            }
            if (userType == OtherModalActionDataCustomAttributesUserType.PERKS) {
                attrsString += "\"User-Type\":\"Perks\","
            }
            // This third constant is written as "Loyalty Club" rather than its enum name.
            if (userType == OtherModalActionDataCustomAttributesUserType.DUNKIN_REWARDS) {
                attrsString += "\"User-Type\":\"Loyalty Club\","
            }
        }
        screenName?.let { screenName ->
            attrsString += "\"Screen-Name\":\"${escapeJsonQuotes(screenName)}\","
        }
        // removeSuffix only drops a comma if one is there, so an all-null instance turns "{" into
        // "{}"; with only tileName "a" set, the result is {"Tile-Name":"a"}.
        attrsString = attrsString.removeSuffix(",") + "}"
        return attrsString
    }
}
