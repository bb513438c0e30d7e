/*
 * Lists the user types that the badge attributes' toJson maps to labels.
 */
package com.mparticle.smartype

enum class ViewBadgesDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
