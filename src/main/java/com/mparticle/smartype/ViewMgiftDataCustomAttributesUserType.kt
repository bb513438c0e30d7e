/*
 * Lists the user types that the gift attributes class writes as labels.
 */
package com.mparticle.smartype

enum class ViewMgiftDataCustomAttributesUserType(){
    GUEST, PERKS, DUNKIN_REWARDS
}
