/*
 * Three user-type values, each serialized under its own User-Type label.
 */
package com.mparticle.smartype

public enum class OtherStoreInfoPhoneNumberDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
