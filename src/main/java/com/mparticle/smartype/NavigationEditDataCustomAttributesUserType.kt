package com.mparticle.smartype

/**
 *
 * What type of user this is.
 */
enum class NavigationEditDataCustomAttributesUserType {
    GUEST,
    PERKS,
    /**
     * Written as "Loyalty Program" by NavigationEditDataCustomAttributes.
     */
    DUNKIN_REWARDS,
}
