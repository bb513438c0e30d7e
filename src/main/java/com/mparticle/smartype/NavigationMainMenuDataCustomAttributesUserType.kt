/*
 * Lists the user types that the main-menu attributes can report.
 */
package com.mparticle.smartype

/// User type
enum class NavigationMainMenuDataCustomAttributesUserType {
 GUEST, 

 PERKS, 

 DUNKIN_REWARDS 

}
