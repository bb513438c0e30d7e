/*
 * Serializes the optional details-screen attributes into a flat JSON object whose keys mirror the
 * constructor fields.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * The screenName parameter here is a free-form attribute, separate from the fixed screen_name set
 * in ViewDetailsData.
 */
data class ViewDetailsDataCustomAttributes(val userType: ViewDetailsDataCustomAttributesUserType?, val screenName: String?, val offerName: String?, val offerCode: String?, val rewardCertificateNumeric: String?, val couponNumeric: String?) : Serializable {

    override fun toJson(): String {
        // Keys go out in this fixed order, each followed by a comma that removeSuffix strips. Null
        // fields are skipped, e.g. PERKS plus offerCode "A1" gives
        // {"User-Type":"Perks","Offer-Code":"A1"}.
        var eventJson = "{"
        // The user type is written as a fixed label, so it is not escaped; the third constant
        // emits "Loyalty Program".
        if (userType != null) {
            if (userType ==
                ViewDetailsDataCustomAttributesUserType.GUEST
            ) {
                eventJson += """"User-Type":"Guest","""
            }
            if (userType ==
                ViewDetailsDataCustomAttributesUserType.PERKS
            ) {
                eventJson += """"User-Type":"Perks","""
            }
            if (userType ==
                ViewDetailsDataCustomAttributesUserType.DUNKIN_REWARDS
            ) {
                eventJson += """"User-Type":"Loyalty Program","""
            }
        }

        // Only null skips a key, so an empty string still writes an entry such as
        // "Screen-Name":"". Free-form strings pass through escapeJsonQuotes before they are
        // quoted.
        if (screenName != null) {
            eventJson += """"Screen-Name":"${escapeJsonQuotes(screenName)}","""
        }
        if (offerName != null) {
            eventJson += """"Offer-Name":"${escapeJsonQuotes(offerName)}","""
        }
        if (offerCode != null) {
            eventJson += """"Offer-Code":"${escapeJsonQuotes(offerCode)}","""
        }
        if (rewardCertificateNumeric != null) {
            eventJson += """"Reward-Certificate-Numeric":"${escapeJsonQuotes(rewardCertificateNumeric)}","""
        }
        if (couponNumeric != null) {
            eventJson += """"Coupon-Numeric":"${escapeJsonQuotes(couponNumeric)}","""
        }

        // When every field is null, the result is {}.
        return (eventJson).removeSuffix(",") + "}"
    }
}
