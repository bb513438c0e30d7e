/*
 * User-type choices. Custom-attribute serialization writes each one under its "User-Type" label.
 */
package com.mparticle.smartype

enum class ViewLocationsDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS
}
