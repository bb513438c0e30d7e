/*
 * Lists the user types that the earned-badge attributes turn into User-Type labels.
 */
package com.mparticle.smartype

enum class OtherEarnedBadgeDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
