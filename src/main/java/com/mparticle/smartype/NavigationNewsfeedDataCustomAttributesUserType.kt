/*
 * Lists user types, each of which toJson maps to a fixed "User-Type" label.
 */
package com.mparticle.smartype

enum class NavigationNewsfeedDataCustomAttributesUserType { GUEST, PERKS, DUNKIN_REWARDS }
