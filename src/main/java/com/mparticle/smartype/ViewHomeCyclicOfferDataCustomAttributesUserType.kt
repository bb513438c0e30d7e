/*
 * User types that the cyclic-offer attributes class writes as display labels.
 */
package com.mparticle.smartype

public enum class ViewHomeCyclicOfferDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
