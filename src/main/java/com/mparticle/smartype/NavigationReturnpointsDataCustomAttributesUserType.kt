/*
 * Holds the single user type that the returnpoints attributes can report.
 */
package com.mparticle.smartype

enum class NavigationReturnpointsDataCustomAttributesUserType {
    DUNKIN_REWARDS
}
