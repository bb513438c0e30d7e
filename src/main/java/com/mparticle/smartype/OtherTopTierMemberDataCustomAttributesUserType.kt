/*
 * Lists the User-Type choices, which the serializer maps to "Guest", "Perks" and "Sample Loyalty".
 */
package com.mparticle.smartype

enum class OtherTopTierMemberDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
