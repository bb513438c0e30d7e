/*
 * User types that the close attributes' toJson maps to fixed display strings.
 */
package com.mparticle.smartype

 enum class NavigationCloseDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
  }
