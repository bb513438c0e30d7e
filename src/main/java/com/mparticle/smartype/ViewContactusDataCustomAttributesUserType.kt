/*
 * Three user types that ViewContactusDataCustomAttributes writes as fixed User-Type labels.
 */
package com.mparticle.smartype

enum class ViewContactusDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
