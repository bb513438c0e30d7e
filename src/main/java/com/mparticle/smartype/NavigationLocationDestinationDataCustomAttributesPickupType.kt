/*
 * Lists pickup options, each serialized as a hyphenated or single-word label.
 */
package com.mparticle.smartype

@Suppress("SpellCheckingInspection")
public enum class NavigationLocationDestinationDataCustomAttributesPickupType {
    WALK_IN,
    DRIVE_THRU,
    CURBSIDE,
    WALK_UP,
}
