/*
 * Three user types, each written as a fixed User-Type JSON label.
 */
package com.mparticle.smartype

enum class OtherJailbrokenDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS
}
