package com.mparticle.smartype

/**
 * With one constant, every non-null userType emits the same User-Type value.
 */
enum class NavigationRewardsDrawerSuccessDataCustomAttributesUserType {
    DUNKIN_REWARDS
}
