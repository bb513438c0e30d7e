/*
 * Lists the user types written as User-Type strings in the earned-rewards attributes.
 */
package com.mparticle.smartype

public enum class NavigationOffersMyearnedrewardsDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
