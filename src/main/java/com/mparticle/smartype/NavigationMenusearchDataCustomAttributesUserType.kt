/*
 * User-Type values for search attributes; the third maps to Loyalty Club.
 */
package com.mparticle.smartype

enum class NavigationMenusearchDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
