/*
 * Lists the user types that the add-card custom attributes map to fixed JSON labels.
 */
package com.mparticle.smartype

enum class ViewPaymentAddDdcardDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
