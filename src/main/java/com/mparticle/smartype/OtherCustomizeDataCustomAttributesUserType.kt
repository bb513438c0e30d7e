/*
 * Enumerates the three user types written as display strings in attributes.
 */
package com.mparticle.smartype

enum class OtherCustomizeDataCustomAttributesUserType() {
  GUEST(),
  PERKS(),
  DUNKIN_REWARDS()
}
