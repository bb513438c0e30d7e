/*
 * Lists the user types that the search attributes turn into fixed User-Type labels.
 */
package com.mparticle.smartype

public enum class OtherSearchKeyboardDataCustomAttributesUserType {
  GUEST, PERKS, DUNKIN_REWARDS
}
