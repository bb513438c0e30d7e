/*
 * Lists the user types that the issue-with-order attributes write as "Guest", "Perks" or "Loyalty
 * Club".
 */
package com.mparticle.smartype

enum class OtherIssuewithorderDataCustomAttributesUserType {
    GUEST,PERKS,DUNKIN_REWARDS,
}
