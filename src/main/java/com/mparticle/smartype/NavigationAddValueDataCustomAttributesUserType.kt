/*
 * User kinds that the add-value attributes write under "User-Type".
 */
package com.mparticle.smartype

enum class NavigationAddValueDataCustomAttributesUserType{
    GUEST,
PERKS,
DUNKIN_REWARDS
}
