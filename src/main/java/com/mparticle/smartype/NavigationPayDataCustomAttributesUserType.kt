/*
 * Lists the user types reported by the pay navigation event.
 */
package com.mparticle.smartype

public enum class NavigationPayDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
