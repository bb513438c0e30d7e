/*
 * Lists the user types the feedback attributes map to display strings.
 */
package com.mparticle.smartype

enum class NavigationAppFeedbackDataCustomAttributesUserType {
    GUEST,
    PERKS,
    DUNKIN_REWARDS
}
