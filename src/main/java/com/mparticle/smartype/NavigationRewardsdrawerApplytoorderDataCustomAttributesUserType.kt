/*
 * Lists the three user types that the matching custom-attributes class maps to "User-Type" labels.
 */
package com.mparticle.smartype

enum class NavigationRewardsdrawerApplytoorderDataCustomAttributesUserType() {

  GUEST(),

  PERKS(),

  DUNKIN_REWARDS();
}
