package com.mparticle.smartype

/*
  The user type
  
   Enum values:
   - GUEST: Guest
   - PERKS: Perks
   - DUNKIN_REWARDS: Dunkin' Rewards
 */
enum class ViewExpiringPointsDataCustomAttributesUserType {
    /**
     * Adding a constant also requires a label branch in
     * ViewExpiringPointsDataCustomAttributes.toJson.
     */
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
