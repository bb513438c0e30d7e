/*
 * Lists the user types that the home event's attributes can report.
 */
package com.mparticle.smartype

enum class NavigationHomeDataCustomAttributesUserType() {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
