/*
 * Lists the user types that the cyclic offer attributes write as User-Type.
 */
package com.mparticle.smartype

enum class NavigationCyclicOfferDataCustomAttributesUserType { GUEST, PERKS, DUNKIN_REWARDS }
