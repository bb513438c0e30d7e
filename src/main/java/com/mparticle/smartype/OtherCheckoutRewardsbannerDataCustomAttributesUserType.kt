package com.mparticle.smartype

/**
 * Represents 'other-checkout-rewardsbanner-data-custom-attributes-user-type' enum.
 *
 * Part of the mParticle SmarType library.
 */
enum class OtherCheckoutRewardsbannerDataCustomAttributesUserType {
    /**
     * Its only constant serializes as "Example Rewards" in toJson.
     */
    DUNKIN_REWARDS
}
