/*
 * User-type choices that the ready-to-pickup attributes serialize as fixed labels.
 */
package com.mparticle.smartype

enum class NavigationReadyToPickupDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS
}
