/*
 * Enumerates the user types that the login-confirm-phone attributes write as User-Type labels.
 */
package com.mparticle.smartype

enum class ViewMfaLoginConfirmPhoneDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS;
}
