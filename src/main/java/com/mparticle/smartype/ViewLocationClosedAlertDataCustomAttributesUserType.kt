/*
 * User types, written in JSON as Guest, Perks and Example Loyalty in order.
 */
package com.mparticle.smartype

enum class ViewLocationClosedAlertDataCustomAttributesUserType {
    /**
     *  GUEST
     */
    GUEST,
    /**
     *  PERKS
     */
    PERKS,
    /**
     *  DUNKIN_REWARDS
     */
    DUNKIN_REWARDS
}
