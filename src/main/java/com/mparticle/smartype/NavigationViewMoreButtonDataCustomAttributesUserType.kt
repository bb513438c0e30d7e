/*
 * Lists the user types for view-more-button attributes, each written as one fixed JSON string.
 */
package com.mparticle.smartype

enum class NavigationViewMoreButtonDataCustomAttributesUserType {GUEST,PERKS,DUNKIN_REWARDS}
