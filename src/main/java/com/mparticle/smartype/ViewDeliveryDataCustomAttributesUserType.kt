/*
 * Allowed User-Type values, each written as a fixed label rather than its constant name.
 */
package com.mparticle.smartype

enum class ViewDeliveryDataCustomAttributesUserType() {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
