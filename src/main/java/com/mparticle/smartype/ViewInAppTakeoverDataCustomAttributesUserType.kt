/*
 * User types that the takeover attributes class writes as display labels.
 */
package com.mparticle.smartype

public enum class ViewInAppTakeoverDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
