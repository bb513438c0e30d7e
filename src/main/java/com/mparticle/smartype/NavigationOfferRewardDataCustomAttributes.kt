/*
 * Holds the optional attributes of an offer-reward navigation event and writes them as one JSON
 * object, adding a key only for each property that is set. Strings go between quotes exactly as
 * given, the position number goes unquoted, and the two enums become fixed display strings.
 */
package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

data class NavigationOfferRewardDataCustomAttributes(
    val rewardCertificateNumeric: String? = null,
    val couponNumeric: String? = null,
    val screenName: String? = null,
    val offerCode: String? = null,
    val offerName: String? = null,
    val userType: NavigationOfferRewardDataCustomAttributesUserType? = null,
    val position: Double? = null,
    val offerType: NavigationOfferRewardDataCustomAttributesOfferType? = null,
) : Serializable {
    override fun toJson(): String {
        var result = "{"
        rewardCertificateNumeric?.let {
            result += "\"Reward-Certificate-Numeric\":\"$rewardCertificateNumeric\","
        }
        couponNumeric?.let {
            result += "\"Coupon-Numeric\":\"$couponNumeric\","
        }
        screenName?.let {
            result += "\"Screen-Name\":\"$screenName\","
        }
        offerCode?.let {
            result += "\"Offer-Code\":\"$offerCode\","
        }
        offerName?.let {
            result += "\"Offer-Name\":\"$offerName\","
        }
        // At most one of these checks can match. The third user type is written as Loyalty Club
        // rather than as its constant name.
        userType?.let {
            if (userType == NavigationOfferRewardDataCustomAttributesUserType.GUEST) {
                result += "\"User-Type\":\"Guest\","
            }
            if (userType == NavigationOfferRewardDataCustomAttributesUserType.PERKS) {
                result += "\"User-Type\":\"Perks\","
            }
            if (userType == NavigationOfferRewardDataCustomAttributesUserType.DUNKIN_REWARDS) {
                result += "\"User-Type\":\"Loyalty Club\","
            }
        }
        // A position of 2.0 is written as "Position":2.0, with no quotes.
        position?.let {
            result += "\"Position\":$position,"
        }
        offerType?.let {
            if (offerType == NavigationOfferRewardDataCustomAttributesOfferType.OFFER) {
                result += "\"Offer-Type\":\"OFFER\","
            }
            if (offerType == NavigationOfferRewardDataCustomAttributesOfferType.REWARD) {
                result += "\"Offer-Type\":\"REWARD\","
            }
        }
        // With every property null the result is just "{", which removeSuffix leaves unchanged, so
        // the output becomes "{}".
        result = result.removeSuffix(",")
        result += "}"
        return result
    }
}
