/*
 * User categories; the rewards view attributes write DUNKIN_REWARDS as "Loyalty Member".
 */
package com.mparticle.smartype

enum class NavigationViewRewardsDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
