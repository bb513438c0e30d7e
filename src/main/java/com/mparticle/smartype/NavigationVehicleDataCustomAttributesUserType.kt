/*
 * Lists the user types the vehicle attributes can carry, each written as one fixed JSON string.
 */
package com.mparticle.smartype

enum class NavigationVehicleDataCustomAttributesUserType {GUEST,PERKS,DUNKIN_REWARDS}
