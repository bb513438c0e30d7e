/*
 * User-Type choices, each serialized to a fixed display text in JSON.
 */
package com.mparticle.smartype

enum class NavigationRewardsDrawerDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
