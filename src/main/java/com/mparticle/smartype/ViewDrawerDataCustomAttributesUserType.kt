/*
 * User types for drawer attributes, written as Guest, Perks or Member Rewards.
 */
package com.mparticle.smartype

enum class ViewDrawerDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS
}
