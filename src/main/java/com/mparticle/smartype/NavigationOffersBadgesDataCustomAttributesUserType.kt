/*
 * Lists the user types that the offers-badges attributes write out as User-Type display strings.
 */
package com.mparticle.smartype

enum class NavigationOffersBadgesDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
