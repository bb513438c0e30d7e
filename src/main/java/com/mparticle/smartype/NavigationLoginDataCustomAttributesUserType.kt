/*
 * Lists user types; serialization writes the third as Loyalty Club.
 */
package com.mparticle.smartype

@Suppress("SpellCheckingInspection")
public enum class NavigationLoginDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
