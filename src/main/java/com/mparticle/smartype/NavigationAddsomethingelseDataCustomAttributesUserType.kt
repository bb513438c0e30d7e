/*
 * User kinds that NavigationAddsomethingelseDataCustomAttributes writes under the "User-Type" key.
 */
package com.mparticle.smartype

enum class NavigationAddsomethingelseDataCustomAttributesUserType{
    PERKS,
DUNKIN_REWARDS,
GUEST
}
