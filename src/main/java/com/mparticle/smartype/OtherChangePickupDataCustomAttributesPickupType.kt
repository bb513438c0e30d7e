package com.mparticle.smartype

/**
 * Represents 'other-change-pickup-data-custom-attributes-pickup-type' enum.
 *
 * Part of the mParticle SmarType library.
 */
enum class OtherChangePickupDataCustomAttributesPickupType {
    /**
     * Each constant needs a matching branch in toJson, or Pickup-Type is omitted.
     */
    WALK_IN,
    DRIVE_THRU,
    CURBSIDE,
    WALK_UP
}
