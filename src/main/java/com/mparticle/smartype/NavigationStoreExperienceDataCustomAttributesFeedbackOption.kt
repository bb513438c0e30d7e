/*
 * Lists the only allowed Feedback-Option value, written as Store Location.
 */
package com.mparticle.smartype

public enum class NavigationStoreExperienceDataCustomAttributesFeedbackOption {

    STORE_LOCATION,
}
