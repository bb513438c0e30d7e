package com.mparticle.smartype

import com.mparticle.smartype.api.Serializable

/**
 * Represents 'other-checkout-rewardsbanner-data-custom-attributes' data class.
 *
 * Part of the mParticle SmarType library.
 */
data class OtherCheckoutRewardsbannerDataCustomAttributes(

    /** User-Type */
    val userType: OtherCheckoutRewardsbannerDataCustomAttributesUserType?,

    /** Screen-Name */
    val screenName: String?,

    /** Banner-Name */
    val bannerName: String?

): Serializable {

    /**
     * Produces JSON representation of the 'other-checkout-rewardsbanner-data-custom-attributes' data class.
     *
     * @return String the JSON String
     */
    override fun toJson(): String {

        var json = "{"

        // User-Type
        if (userType != null) {
            // The enum's only constant is written as "Example Rewards", not as its name.
            if (userType == OtherCheckoutRewardsbannerDataCustomAttributesUserType.DUNKIN_REWARDS) {
                json += "\"User-Type\":\"Example Rewards\","
            }
        }

        // Screen-Name
        if (screenName != null) {
            json += "\"Screen-Name\":\"$screenName\","
        }

        // Banner-Name
        if (bannerName != null) {
            // Example: bannerName "Promo" alone gives {"Banner-Name":"Promo"} once the trailing
            // comma is cut.
            json += "\"Banner-Name\":\"$bannerName\","
        }

        // Return json
        return "${json.removeSuffix(",")}}"

    }
}
