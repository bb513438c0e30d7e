/*
 * Lists the user types reported by the order navigation event.
 */
package com.mparticle.smartype

public enum class NavigationOrderDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
