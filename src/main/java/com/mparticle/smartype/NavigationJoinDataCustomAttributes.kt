/*
 * Serializes the join event's type, screen name and user type into one JSON object, mapping each
 * enum constant to a display label. Each property is tested by separate when blocks, one per
 * constant, so a set property emits exactly one pair and a null property emits none. Pairs always
 * appear in the order type, screen name, user type.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationJoinDataCustomAttributes(
    val type: NavigationJoinDataCustomAttributesType?,
    val screenName: NavigationJoinDataCustomAttributesScreenName?,
    val userType: NavigationJoinDataCustomAttributesUserType?,
) : Serializable {
    public override fun toJson(): String {
        var json: String = ""
        json += "{"
        // EMAIL maps to Email and APPLE maps to Apple under the Type key.
        json += when (type) {
            NavigationJoinDataCustomAttributesType.EMAIL -> "\"Type\":" + "\"" + "Email" + "\"" + ","
            else -> ""
        }
        json += when (type) {
            NavigationJoinDataCustomAttributesType.APPLE -> "\"Type\":" + "\"" + "Apple" + "\"" + ","
            else -> ""
        }
        // Screen-Name labels contain spaces and an ampersand, so OFFERS_REWARDS becomes "Offers &
        // Rewards". The labels are written unescaped because none contains a quote or a backslash.
        json += when (screenName) {
            NavigationJoinDataCustomAttributesScreenName.HOME -> "\"Screen-Name\":" + "\"" + "Home" + "\"" + ","
            else -> ""
        }
        json += when (screenName) {
            NavigationJoinDataCustomAttributesScreenName.MAIN_MENU -> "\"Screen-Name\":" + "\"" + "Main Menu" + "\"" + ","
            else -> ""
        }
        json += when (screenName) {
            NavigationJoinDataCustomAttributesScreenName.ADD_ITEMS -> "\"Screen-Name\":" + "\"" + "Add Items" + "\"" + ","
            else -> ""
        }
        json += when (screenName) {
            NavigationJoinDataCustomAttributesScreenName.OFFERS_REWARDS -> "\"Screen-Name\":" + "\"" + "Offers & Rewards" + "\"" + ","
            else -> ""
        }
        json += when (screenName) {
            NavigationJoinDataCustomAttributesScreenName.PROGRAM_BENEFITS -> "\"Screen-Name\":" + "\"" + "Program Benefits" + "\"" + ","
            else -> ""
        }
        json += when (screenName) {
            NavigationJoinDataCustomAttributesScreenName.GCO_FORM -> "\"Screen-Name\":" + "\"" + "GCO Form" + "\"" + ","
            else -> ""
        }
        json += when (userType) {
            NavigationJoinDataCustomAttributesUserType.GUEST -> "\"User-Type\":" + "\"" + "Guest" + "\"" + ","
            else -> ""
        }
        json += when (userType) {
            NavigationJoinDataCustomAttributesUserType.PERKS -> "\"User-Type\":" + "\"" + "Perks" + "\"" + ","
            else -> ""
        }
        json += when (userType) {
            NavigationJoinDataCustomAttributesUserType.DUNKIN_REWARDS -> "\"User-Type\":" + "\"" + "Dunkin' Rewards" + "\"" + ","
            else -> ""
        }
        // When all three properties are null, only "{" remains and removeSuffix leaves it in
        // place, giving {}. With EMAIL and HOME set, the result is
        // {"Type":"Email","Screen-Name":"Home"}.
        return json.removeSuffix(",") + "}"
    }
}
