/*
 * User types for enroll-phone-done attributes, written as Guest, Perks or Member Rewards.
 */
package com.mparticle.smartype

enum class ViewEnrollPhoneDoneDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS
}
