package com.mparticle.smartype

/**
 * User kinds accepted by the drawer attributes' User-Type key.
 */
enum class OtherDrawerDataCustomAttributesUserType(){
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
