package com.mparticle.smartype

/*
  The user type
  
   Enum values:
   - GUEST: Guest
   - PERKS: Perks
   - DUNKIN_REWARDS: Dunkin' Rewards
 */
enum class ViewErrorDataCustomAttributesUserType {
    /**
     * Adding a constant also requires a label branch in ViewErrorDataCustomAttributes.toJson.
     */
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
