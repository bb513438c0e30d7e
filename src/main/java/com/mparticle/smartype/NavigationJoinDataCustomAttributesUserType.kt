/*
 * Lists the user types that the join event's attributes can report.
 */
package com.mparticle.smartype

enum class NavigationJoinDataCustomAttributesUserType() {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
