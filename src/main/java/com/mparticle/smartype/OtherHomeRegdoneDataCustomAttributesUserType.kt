/*
 * Lists the user types, which serialize as "Guest", "Perks" or "Loyalty Club".
 */
package com.mparticle.smartype

enum class OtherHomeRegdoneDataCustomAttributesUserType {
    GUEST,PERKS,DUNKIN_REWARDS,
}
