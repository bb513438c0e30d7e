/*
 * Lists the user types that are serialized as User-Type labels.
 */
package com.mparticle.smartype

enum class NavigationContactUsDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
