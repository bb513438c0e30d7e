/*
 * User types that the reward attributes serialize as Guest, Perks or Loyalty Club.
 */
package com.mparticle.smartype

enum class NavigationApplyrewardDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
