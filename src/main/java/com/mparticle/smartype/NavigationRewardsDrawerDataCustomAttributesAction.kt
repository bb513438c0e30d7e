/*
 * Action choices, each serialized to a fixed display text in JSON.
 */
package com.mparticle.smartype

enum class NavigationRewardsDrawerDataCustomAttributesAction {
    ORDER_NOW,
    REWARDS_PAGE,
    REDEEM_IN_STORE
}
