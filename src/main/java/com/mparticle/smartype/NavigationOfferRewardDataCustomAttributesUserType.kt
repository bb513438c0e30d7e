/*
 * Lists the user types that the offer-reward attributes write out as User-Type display strings.
 */
package com.mparticle.smartype

enum class NavigationOfferRewardDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
