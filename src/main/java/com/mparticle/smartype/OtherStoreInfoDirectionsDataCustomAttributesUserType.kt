/*
 * Three user-type values for directions event custom attributes.
 */
package com.mparticle.smartype

public enum class OtherStoreInfoDirectionsDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
