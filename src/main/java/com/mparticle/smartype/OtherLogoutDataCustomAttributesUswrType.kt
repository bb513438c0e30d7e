/*
 * Three user-type values used by the logout custom attributes.
 */
package com.mparticle.smartype

public enum class OtherLogoutDataCustomAttributesUswrType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
