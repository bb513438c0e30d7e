/*
 * The same three user types, used by the terms-and-conditions attributes.
 */
package com.mparticle.smartype

enum class ViewTermsConditionsDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS,
  ;
}
