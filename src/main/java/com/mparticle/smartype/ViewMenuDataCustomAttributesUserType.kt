/*
 * Enumerates the user types for the menu attributes, each of which maps to a label.
 */
package com.mparticle.smartype

enum class ViewMenuDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS,
}
