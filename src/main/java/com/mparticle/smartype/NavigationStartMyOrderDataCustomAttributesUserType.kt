/*
 * Lists the values the start-my-order event's User-Type attribute can take.
 */
package com.mparticle.smartype

enum class NavigationStartMyOrderDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
