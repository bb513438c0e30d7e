/*
 * Lists the user types that the FAQ attributes map to display labels.
 */
package com.mparticle.smartype

enum class ViewFaqDataCustomAttributesUserType {
    
    GUEST,
    PERKS,
    DUNKIN_REWARDS
    
}
