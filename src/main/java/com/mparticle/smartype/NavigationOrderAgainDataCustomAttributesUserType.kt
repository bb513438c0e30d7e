/*
 * Lists the user types an order-again event can report.
 */
package com.mparticle.smartype

public enum class NavigationOrderAgainDataCustomAttributesUserType {
  PERKS,
  GUEST,
  DUNKIN_REWARDS,
}
