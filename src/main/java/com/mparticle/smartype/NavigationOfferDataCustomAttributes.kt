/*
 * Serializes an offer's custom attributes into a flat JSON object, skipping null properties and
 * appending each present one with a trailing comma. User and offer types map to fixed labels, with
 * offer types in upper case. Position is a quoted string here, unlike the numeric position in the
 * newsfeed attributes.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationOfferDataCustomAttributes(
    val userType: NavigationOfferDataCustomAttributesUserType?,
    val offerType: NavigationOfferDataCustomAttributesOfferType?,
    val position: String?,
    val offerName: String?,
    val offerCode: String?
) : Serializable {

    override fun toJson(): String {
        var json: String = "{"
        if (userType != null) {
            if (userType ==
                NavigationOfferDataCustomAttributesUserType.GUEST)
                json += """"User-Type":"Guest","""
            if (userType ==
                NavigationOfferDataCustomAttributesUserType.PERKS)
                json += """"User-Type":"Perks","""
            if (userType ==
                NavigationOfferDataCustomAttributesUserType.DUNKIN_REWARDS)
                // The third user type's label differs from its constant name.
                json += """"User-Type":"Acme Loyalty","""
        }
        if (offerType != null) {
            if (offerType ==
                NavigationOfferDataCustomAttributesOfferType.REWARD)
                json += """"Offer-Type":"REWARD","""
            if (offerType ==
                NavigationOfferDataCustomAttributesOfferType.OFFER)
                json += """"Offer-Type":"OFFER","""
        }
        if (position != null) {
            json += """"Position":"$position","""
        }
        if (offerName != null) {
            json += """"Offer-Name":"$offerName","""
        }
        if (offerCode != null) {
            json += """"Offer-Code":"$offerCode","""
        }
        // removeSuffix drops the last comma when there is one and leaves "{" untouched when every
        // property is null, giving "{}".
        return json.removeSuffix(",") + "}"
    }
}
