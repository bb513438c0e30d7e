/*
 * Lists the only allowed Screen-Name value, written as Provide Feedback.
 */
package com.mparticle.smartype

public enum class NavigationStoreExperienceDataCustomAttributesScreenName {

    PROVIDE_FEEDBACK,
}
