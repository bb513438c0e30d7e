/*
 * Enumerates the three user types that the returntomenu attributes map to labels.
 */
package com.mparticle.smartype

enum class NavigationReturntomenuDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS
}
