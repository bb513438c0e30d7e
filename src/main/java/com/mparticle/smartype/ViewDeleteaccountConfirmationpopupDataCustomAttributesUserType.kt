/*
 * Three user types that the matching attributes class writes as fixed User-Type labels.
 */
package com.mparticle.smartype

enum class ViewDeleteaccountConfirmationpopupDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
