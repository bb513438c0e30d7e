/*
 * Lists the user types that the Facebook attributes serialize as User-Type labels.
 */
package com.mparticle.smartype

enum class NavigationContactusFacebookCtaDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
