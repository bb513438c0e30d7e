package com.mparticle.smartype

/**
 * Represents 'other-change-pickup-data-custom-attributes-day' enum.
 *
 * Part of the mParticle SmarType library.
 */
enum class OtherChangePickupDataCustomAttributesDay {
    /**
     * Serialized by explicit comparison, so reordering constants leaves the JSON unchanged.
     */
    TODAY,
    TOMORROW
}
