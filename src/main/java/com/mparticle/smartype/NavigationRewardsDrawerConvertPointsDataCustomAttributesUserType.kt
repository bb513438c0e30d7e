/*
 * Allowed User-Type values for the points-conversion attributes; only one constant exists.
 */
package com.mparticle.smartype

enum class NavigationRewardsDrawerConvertPointsDataCustomAttributesUserType {
     DUNKIN_REWARDS

}
