/*
 * Lists the screen names that the join event's attributes can report.
 */
package com.mparticle.smartype

enum class NavigationJoinDataCustomAttributesScreenName() {
    HOME,
    MAIN_MENU,
    ADD_ITEMS,
    OFFERS_REWARDS,
    PROGRAM_BENEFITS,
    GCO_FORM,
}
