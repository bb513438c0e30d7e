/*
 * Lists the user types that the FAQ attributes turn into User-Type labels.
 */
package com.mparticle.smartype

enum class OtherFaqDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
