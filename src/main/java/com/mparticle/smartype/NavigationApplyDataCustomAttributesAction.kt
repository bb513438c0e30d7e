package com.mparticle.smartype

/**
 * toJson writes these as "Apply to Order", "In Store", "Continue Order" and "Rewards Drawer".
 */
enum class NavigationApplyDataCustomAttributesAction {
    APPLY_TO_ORDER,
    IN_STORE,
    CONTINUE_ORDER,
    REWARDS_DRAWER,
}
