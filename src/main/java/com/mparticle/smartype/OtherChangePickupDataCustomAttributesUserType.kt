package com.mparticle.smartype

/**
 * Represents 'other-change-pickup-data-custom-attributes-user-type' enum.
 *
 * Part of the mParticle SmarType library.
 */
enum class OtherChangePickupDataCustomAttributesUserType {
    /**
     * Serialized as literal strings in toJson; the last constant emits "Example Rewards".
     */
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
