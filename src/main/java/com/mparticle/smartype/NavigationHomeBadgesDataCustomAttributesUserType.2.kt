package com.mparticle.smartype

/**
 * Distinct type from the other user-type enums with the same constants, so values do not convert
 * between them.
 */
enum class NavigationHomeBadgesDataCustomAttributesUserType() {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
