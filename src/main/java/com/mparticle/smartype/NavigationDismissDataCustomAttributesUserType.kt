package com.mparticle.smartype

/**
 *
 * What type of user this is.
 */
enum class NavigationDismissDataCustomAttributesUserType {
    GUEST,
    PERKS,
    /**
     * Written as "Loyalty Program" by NavigationDismissDataCustomAttributes, not by name.
     */
    DUNKIN_REWARDS,
}
