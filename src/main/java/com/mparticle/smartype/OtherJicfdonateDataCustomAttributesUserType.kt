/*
 * Three user types; the attributes class writes the third as Loyalty Club.
 */
package com.mparticle.smartype

enum class OtherJicfdonateDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS
}
