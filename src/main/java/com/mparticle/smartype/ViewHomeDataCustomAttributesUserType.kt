/*
 * User types that the home-view attributes class writes as display labels.
 */
package com.mparticle.smartype

public enum class ViewHomeDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
