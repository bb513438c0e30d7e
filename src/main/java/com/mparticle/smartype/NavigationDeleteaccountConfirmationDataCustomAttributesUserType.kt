/*
 * Limits the confirmation user type to three values, each written under its own label.
 */
package com.mparticle.smartype

enum class NavigationDeleteaccountConfirmationDataCustomAttributesUserType {
GUEST,
PERKS,
DUNKIN_REWARDS,
}
