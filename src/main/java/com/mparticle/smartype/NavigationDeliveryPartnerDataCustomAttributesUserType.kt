package com.mparticle.smartype

/**
 *
 * What type of user this is.
 */
enum class NavigationDeliveryPartnerDataCustomAttributesUserType {
    /**
     * Separate from the other UserType enums; values aren't shared between event types.
     */
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
