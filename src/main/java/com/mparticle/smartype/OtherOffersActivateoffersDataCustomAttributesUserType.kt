/*
 * Lists the user types that activate-offers attributes map to display strings.
 */
package com.mparticle.smartype

enum class OtherOffersActivateoffersDataCustomAttributesUserType {
    GUEST, 
    PERKS, 
    DUNKIN_REWARDS
}
