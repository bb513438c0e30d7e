/*
 * Lists the three user types for the additional-cards attributes, each written as a fixed display
 * string.
 */
package com.mparticle.smartype

enum class OtherAdditionalDDCardsDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
