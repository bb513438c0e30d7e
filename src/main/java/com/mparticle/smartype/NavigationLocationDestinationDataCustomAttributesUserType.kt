/*
 * Lists user types; serialization writes the third one as Loyalty Club.
 */
package com.mparticle.smartype

@Suppress("SpellCheckingInspection")
public enum class NavigationLocationDestinationDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
