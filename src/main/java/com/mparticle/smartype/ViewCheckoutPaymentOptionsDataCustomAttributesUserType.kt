/*
 * User types that the payment options attributes translate to JSON labels.
 */
package com.mparticle.smartype

enum class ViewCheckoutPaymentOptionsDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
