/*
 * Three user-type values for forgot-password custom attributes.
 */
package com.mparticle.smartype

public enum class OtherLoginForgotPasswordDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
