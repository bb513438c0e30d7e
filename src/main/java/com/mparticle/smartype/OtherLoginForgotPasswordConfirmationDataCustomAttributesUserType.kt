/*
 * Three user-type values for forgot-password confirmation custom attributes.
 */
package com.mparticle.smartype

public enum class OtherLoginForgotPasswordConfirmationDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
