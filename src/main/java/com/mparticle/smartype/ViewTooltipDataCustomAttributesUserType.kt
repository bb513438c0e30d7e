/*
 * Holds the three user types that ViewTooltipDataCustomAttributes writes out as labels.
 */
package com.mparticle.smartype

enum class ViewTooltipDataCustomAttributesUserType { GUEST, PERKS, DUNKIN_REWARDS }
