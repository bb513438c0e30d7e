/*
 * Choices for the User-Type attribute, each written as its own display string.
 */
package com.mparticle.smartype

enum class NavigationRewardsDataCustomAttributesUserType {
     GUEST, PERKS, DUNKIN_REWARDS

}
