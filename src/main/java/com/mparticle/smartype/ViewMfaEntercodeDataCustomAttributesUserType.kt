/*
 * Enumerates the user types that the entercode attributes write as User-Type labels.
 */
package com.mparticle.smartype

enum class ViewMfaEntercodeDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS;
}
