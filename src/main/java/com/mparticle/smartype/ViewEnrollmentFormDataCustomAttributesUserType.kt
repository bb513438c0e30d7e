package com.mparticle.smartype

/*
  The user type
  
   Enum values:
   - GUEST: Guest
   - PERKS: Perks
   - DUNKIN_REWARDS: Dunkin' Rewards
 */
enum class ViewEnrollmentFormDataCustomAttributesUserType {
    /**
     * Adding a constant also needs a label branch in
     * ViewEnrollmentFormDataCustomAttributes.toJson.
     */
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
