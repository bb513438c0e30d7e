/*
 * User types that this screen's attributes class writes as fixed User-Type strings.
 */
package com.mparticle.smartype

public enum class ViewPaymentsManageCardsDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS,
}
