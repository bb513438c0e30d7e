/*
 * Lists the screen-name values the feedback attributes can serialize.
 */
package com.mparticle.smartype

enum class NavigationAppFeedbackDataCustomAttributesScreenName {
    PROVIDE_FEEDBACK
}
