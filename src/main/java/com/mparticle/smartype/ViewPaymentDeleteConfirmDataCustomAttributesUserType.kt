/*
 * Enumerates the three user types accepted for delete-confirm custom attributes.
 */
package com.mparticle.smartype

enum class ViewPaymentDeleteConfirmDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS;
}
