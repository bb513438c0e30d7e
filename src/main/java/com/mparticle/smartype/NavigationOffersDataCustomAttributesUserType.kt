/*
 * Lists the user types that the offers attributes write as User-Type strings.
 */
package com.mparticle.smartype

public enum class NavigationOffersDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
