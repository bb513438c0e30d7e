/*
 * Bonus-Type values for search attributes, written as Yes or No.
 */
package com.mparticle.smartype

enum class NavigationMenusearchDataCustomAttributesBonusType {
  YES,
  NO,
}
