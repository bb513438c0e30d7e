/*
 * Enumerates the three user types accepted for merge-balance custom attributes.
 */
package com.mparticle.smartype

enum class ViewPaymentMergeBalanceDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS;
}
