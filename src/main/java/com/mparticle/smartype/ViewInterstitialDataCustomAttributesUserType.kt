package com.mparticle.smartype

/**
 * Type of user viewing the screen
 */
enum class ViewInterstitialDataCustomAttributesUserType {
    /**
     * Guest User
     */
    GUEST,

    /**
     * Sent as "Perks".
     */
    PERKS,

    /**
     * Sent as "Loyalty Club".
     */
    DUNKIN_REWARDS,
}
