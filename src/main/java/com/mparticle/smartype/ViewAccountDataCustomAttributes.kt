/*
 * Turns three optional enum choices into a JSON object whose keys and display strings are fixed
 * for each constant, and a null field adds no key.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class ViewAccountDataCustomAttributes(
    val accountType: ViewAccountDataCustomAttributesAccountType?,
    val userType: ViewAccountDataCustomAttributesUserType?,
    val screenName: ViewAccountDataCustomAttributesScreenName?
): Serializable {
    override fun toJson(): String {
        // Every pair appended below ends with a comma, and the last one is removed before closing.
        var json = "{"

        if (accountType != null) {
            // json is still "{" at this point, so assigning "{" plus the pair yields the same text
            // as appending it.
            if (accountType == ViewAccountDataCustomAttributesAccountType.APPLE) json = "{" + "\"Account-Type\":\"Apple\","
            if (accountType == ViewAccountDataCustomAttributesAccountType.EMAIL) json += "\"Account-Type\":\"Email\","

        }
        if (userType != null) {
            if (userType == ViewAccountDataCustomAttributesUserType.GUEST) json += "\"User-Type\":\"Guest\","
            if (userType == ViewAccountDataCustomAttributesUserType.PERKS) json += "\"User-Type\":\"Perks\","
            // For this constant the written string differs from the constant's name.
            if (userType == ViewAccountDataCustomAttributesUserType.DUNKIN_REWARDS) json += "\"User-Type\":\"Acme Loyalty\","

        }
        if (screenName != null) {
            if (screenName == ViewAccountDataCustomAttributesScreenName.VIEW_ACCOUNT_MAIN_SCREEN) json += "\"Screen-Name\":\"View Account Main Screen\","
            if (screenName == ViewAccountDataCustomAttributesScreenName.PROFILE) json += "\"Screen-Name\":\"Profile\","
            if (screenName == ViewAccountDataCustomAttributesScreenName.PAYMENT_DETAILS) json += "\"Screen-Name\":\"Payment Details\","
            if (screenName == ViewAccountDataCustomAttributesScreenName.CHANGE_PASSWORD) json += "\"Screen-Name\":\"Change Password\","

        }

        // All three null gives {}, while EMAIL with PROFILE gives
        // {"Account-Type":"Email","Screen-Name":"Profile"}.
        return json.removeSuffix(",")+"}"
    }
}
