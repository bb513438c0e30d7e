package com.mparticle.smartype

/**
 * Categorical field.
 *
 * Allowed values:
 * `Guest`, `Perks`, `Loyalty Club`
 */
enum class ViewPaymentsAddCreditCardHppDataCustomAttributesUserType {
    GUEST,
    PERKS,
    /**
     * Written as "Loyalty Club" in toJson; keep that mapping in step when renaming.
     */
    DUNKIN_REWARDS
}
