/*
 * Lists user types; toJson maps each one to a display label, not its constant name.
 */
package com.mparticle.smartype

enum class OtherStoreFeedbackDataCustomAttributesUserType {
    PERKS,
    DUNKIN_REWARDS,
    GUEST
}
