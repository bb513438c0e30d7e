/*
 * User types that the location attributes write as User-Type strings.
 */
package com.mparticle.smartype

enum class NavigationLocationDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS
}
