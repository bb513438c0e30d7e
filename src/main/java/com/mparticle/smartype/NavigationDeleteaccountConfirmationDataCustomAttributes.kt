/*
 * Builds the JSON object of custom attributes for the delete-account confirmation event. Only
 * non-null fields appear, each under a fixed key, and the user type is mapped to a label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationDeleteaccountConfirmationDataCustomAttributes(
        val ddCards: String?,
        val screenName: String?,
        val userType: NavigationDeleteaccountConfirmationDataCustomAttributesUserType?,
): Serializable {

/**
 * The output keeps declaration order; for example, screenName "Home" with userType GUEST gives
 * {"Screen-Name":"Home","User-Type":"Guest"}, and all nulls give {}.
 */
override fun toJson(): String {
    val allJson = java.util.LinkedList<String>()
    val ddCardsValue = this.ddCards
    if(ddCardsValue != null) allJson.add("\"DDCards\":\"" + ddCardsValue + "\"")
    val screenNameValue = this.screenName
    if(screenNameValue != null) allJson.add("\"Screen-Name\":\"" + screenNameValue + "\"")
    val userTypeValue = this.userType
    if(userTypeValue != null) {
        if(userTypeValue == NavigationDeleteaccountConfirmationDataCustomAttributesUserType.GUEST) allJson.add("\"User-Type\":\"Guest\"")
        if(userTypeValue == NavigationDeleteaccountConfirmationDataCustomAttributesUserType.PERKS) allJson.add("\"User-Type\":\"Perks\"")
        // Only one of these three checks can match, so at most one User-Type entry is added; the
        // last constant is labelled "Loyalty Program".
        if(userTypeValue == NavigationDeleteaccountConfirmationDataCustomAttributesUserType.DUNKIN_REWARDS) allJson.add("\"User-Type\":\"Loyalty Program\"")
    }
    return allJson.joinToString(separator = ",", prefix = "{", postfix = "}")
}
}
