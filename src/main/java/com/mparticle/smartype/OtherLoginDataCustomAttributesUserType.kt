/*
 * Lists the user types that login custom attributes map to display strings.
 */
package com.mparticle.smartype

enum class OtherLoginDataCustomAttributesUserType {

  GUEST,

  PERKS,

  DUNKIN_REWARDS,
  ;
}
