package com.mparticle.smartype

/**
 * Type of user viewing the screen
 */
enum class ViewInfoIconDataCustomAttributesUserType {
    /**
     * Guest User
     */
    GUEST,

    /**
     * Sent by the custom-attributes toJson as "Perks".
     */
    PERKS,

    /**
     * Sent as "Loyalty Club".
     */
    DUNKIN_REWARDS,
}
