package com.mparticle.smartype

/**
 * Type of user viewing the screen
 */
enum class ViewInstallAppPoliciesDataCustomAttributesUserType {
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
