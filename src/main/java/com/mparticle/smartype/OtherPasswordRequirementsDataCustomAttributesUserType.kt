/*
 * Lists the user types that password-requirements attributes map to display strings.
 */
package com.mparticle.smartype

enum class OtherPasswordRequirementsDataCustomAttributesUserType {
    GUEST, 
    PERKS, 
    DUNKIN_REWARDS
}
