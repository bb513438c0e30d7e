/*
 * User types that the offers-rewards attributes serialize as display labels.
 */
package com.mparticle.smartype

enum class ViewOffersRewardsDataCustomAttributesUserType {
    
    GUEST, PERKS, DUNKIN_REWARDS
}
