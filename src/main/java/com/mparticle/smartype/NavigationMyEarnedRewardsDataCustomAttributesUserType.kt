/*
 * User types for earned rewards, mapped to User-Type labels when serialized.
 */
package com.mparticle.smartype

enum class NavigationMyEarnedRewardsDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
