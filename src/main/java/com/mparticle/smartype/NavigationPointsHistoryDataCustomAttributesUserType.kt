/*
 * User-type choices that the custom-attributes serializer writes as fixed JSON labels.
 */
package com.mparticle.smartype

enum class NavigationPointsHistoryDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS
}
