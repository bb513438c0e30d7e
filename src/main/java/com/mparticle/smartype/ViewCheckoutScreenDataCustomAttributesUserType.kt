/*
 * User kinds; the checkout attributes serialize the third one as "Loyalty Club".
 */
package com.mparticle.smartype

enum class ViewCheckoutScreenDataCustomAttributesUserType {
  GUEST,
  PERKS,
  DUNKIN_REWARDS;
}
