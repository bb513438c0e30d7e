/*
 * Lists the three redeem-offer-scan user types, serialized as Guest, Perks or Loyalty Program.
 */
package com.mparticle.smartype

enum class ViewRedeemOfferScanDataCustomAttributesUserType {
  GUEST, PERKS, DUNKIN_REWARDS
}
