/*
 * Lists the three user types the rewards-tab attributes can report, each serialized as a fixed
 * label.
 */
package com.mparticle.smartype

enum class OtherProgramdetailsRewardstabDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
}
