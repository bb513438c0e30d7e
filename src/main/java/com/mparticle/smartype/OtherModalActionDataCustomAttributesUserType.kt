/*
 * User types, written by toJson as "Guest", "Perks" and "Loyalty Club" in order.
 */
package com.mparticle.smartype

enum class OtherModalActionDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
