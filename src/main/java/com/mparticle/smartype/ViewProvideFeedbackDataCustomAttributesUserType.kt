/*
 * Lists the user types the custom attributes object can serialize.
 */
package com.mparticle.smartype

enum class ViewProvideFeedbackDataCustomAttributesUserType{
  GUEST, PERKS, DUNKIN_REWARDS
}
