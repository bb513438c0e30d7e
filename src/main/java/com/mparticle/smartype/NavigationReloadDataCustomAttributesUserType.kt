/*
 * Enumerates the three user types that the reload attributes map to JSON labels.
 */
package com.mparticle.smartype

enum class NavigationReloadDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS
}
