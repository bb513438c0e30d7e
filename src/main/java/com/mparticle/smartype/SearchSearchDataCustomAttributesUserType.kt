/*
 * Lists the User-Type choices, which are written as "Guest", "Perks" and "Sample Loyalty"
 * respectively.
 */
package com.mparticle.smartype

enum class SearchSearchDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
