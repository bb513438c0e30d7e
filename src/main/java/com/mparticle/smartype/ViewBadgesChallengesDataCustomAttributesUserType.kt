/*
 * Lists the three user types that challenges custom attributes write as User-Type.
 */
package com.mparticle.smartype

public enum class ViewBadgesChallengesDataCustomAttributesUserType {
  GUEST,

  PERKS,

  DUNKIN_REWARDS
}
