/*
 * Enumerates the user types for the logout-confirmation attributes, each of which maps to a label.
 */
package com.mparticle.smartype

enum class ViewLogoutConfirmationDataCustomAttributesUserType {
    GUEST, PERKS, DUNKIN_REWARDS,
}
