/*
 * Lists the user types the apply-filter attributes map to display strings.
 */
package com.mparticle.smartype

enum class NavigationApplyFilterDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
