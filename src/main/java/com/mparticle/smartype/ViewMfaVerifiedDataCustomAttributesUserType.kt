/*
 * Lists the user types that the matching attributes class writes as display labels.
 */
package com.mparticle.smartype

enum class ViewMfaVerifiedDataCustomAttributesUserType(){
    GUEST, PERKS, DUNKIN_REWARDS
}
