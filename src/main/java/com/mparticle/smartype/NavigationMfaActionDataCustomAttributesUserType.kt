/*
 * User types, each mapped to a User-Type label when serialized.
 */
package com.mparticle.smartype

enum class NavigationMfaActionDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
