/*
 * Lists the values the share-badge event's User-Type attribute can take.
 */
package com.mparticle.smartype

enum class NavigationSharebadgeDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
