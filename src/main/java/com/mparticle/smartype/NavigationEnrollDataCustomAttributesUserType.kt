/*
 * The values allowed for the enroll attributes' User-Type key; serialization writes the third one
 * as Example Loyalty.
 */
package com.mparticle.smartype

enum class NavigationEnrollDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
