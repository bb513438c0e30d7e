/*
 * Lists the user types that the favorites attributes map to display labels.
 */
package com.mparticle.smartype

enum class ViewFavoritesDataCustomAttributesUserType {
    
    GUEST,
    PERKS,
    DUNKIN_REWARDS
    
}
