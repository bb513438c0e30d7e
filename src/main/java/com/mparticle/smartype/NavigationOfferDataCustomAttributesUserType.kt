/*
 * Lists user types that toJson maps to fixed "User-Type" labels.
 */
package com.mparticle.smartype

enum class NavigationOfferDataCustomAttributesUserType { GUEST, PERKS, DUNKIN_REWARDS }
