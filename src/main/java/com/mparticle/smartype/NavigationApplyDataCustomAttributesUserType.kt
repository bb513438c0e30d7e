package com.mparticle.smartype

/**
 * toJson writes these as "Guest", "Perks" and "Club Dunkin", not by constant name.
 */
enum class NavigationApplyDataCustomAttributesUserType {
    GUEST,
    PERKS,
    CLUB_DUNKIN,
}
