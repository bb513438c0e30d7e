/*
 * Lists the user types that the Twitter attributes serialize as User-Type labels.
 */
package com.mparticle.smartype

enum class NavigationContactusTwitterCtaDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
