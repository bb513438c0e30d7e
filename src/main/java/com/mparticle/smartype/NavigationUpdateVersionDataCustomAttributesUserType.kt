/*
 * Lists the three allowed user types; each is written under User-Type.
 */
package com.mparticle.smartype

public enum class NavigationUpdateVersionDataCustomAttributesUserType {

    GUEST,

    PERKS,

    DUNKIN_REWARDS,
}
