package com.mparticle.smartype

/**
 * User types for this attribute object, each written as a fixed label.
 */
enum class ViewSessionExpirationDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
