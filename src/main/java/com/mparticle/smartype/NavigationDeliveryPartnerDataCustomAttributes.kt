/*
 * Builds the JSON object of custom attributes for the delivery-partner navigation event. Each
 * non-null field adds one entry under a fixed key, and the user type becomes a fixed label.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationDeliveryPartnerDataCustomAttributes(
        val deliveryPartner: String?,
        val userType: NavigationDeliveryPartnerDataCustomAttributesUserType?,
        val screenName: String?,
): Serializable {

/**
 * Order here is partner, user type, then screen name; for example, deliveryPartner "p" with
 * userType GUEST gives {"Delivery-Partner":"p","User-Type":"Guest"}.
 */
override fun toJson(): String {
    val allJson = java.util.LinkedList<String>()
    val deliveryPartnerValue = this.deliveryPartner
    if(deliveryPartnerValue != null) allJson.add("\"Delivery-Partner\":\"" + deliveryPartnerValue + "\"")
    val userTypeValue = this.userType
    if(userTypeValue != null) {
        if(userTypeValue == NavigationDeliveryPartnerDataCustomAttributesUserType.GUEST) allJson.add("\"User-Type\":\"Guest\"")
        if(userTypeValue == NavigationDeliveryPartnerDataCustomAttributesUserType.PERKS) allJson.add("\"User-Type\":\"Perks\"")
        // The last constant maps to "Loyalty Program", not to its own name.
        if(userTypeValue == NavigationDeliveryPartnerDataCustomAttributesUserType.DUNKIN_REWARDS) allJson.add("\"User-Type\":\"Loyalty Program\"")
    }
    val screenNameValue = this.screenName
    if(screenNameValue != null) allJson.add("\"Screen-Name\":\"" + screenNameValue + "\"")
    // With every field null the list stays empty, so the result is {}.
    return allJson.joinToString(separator = ",", prefix = "{", postfix = "}")
}
}
