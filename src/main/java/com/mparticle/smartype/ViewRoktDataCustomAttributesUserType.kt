/*
 * User types that the attribute object writes as fixed JSON labels.
 */
package com.mparticle.smartype

enum class ViewRoktDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
