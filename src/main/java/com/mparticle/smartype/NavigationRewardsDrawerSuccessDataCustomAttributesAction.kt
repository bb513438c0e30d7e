package com.mparticle.smartype

/**
 * Same constants as the drawer-data Action enum. toJson spells each one as display text.
 */
enum class NavigationRewardsDrawerSuccessDataCustomAttributesAction {
    ORDER_NOW,
    REWARDS_PAGE,
    REDEEM_IN_STORE
}
