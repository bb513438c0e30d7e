/*
 * Carries an optional accessibility content description, which may be null.
 */
package com.moengage.campaigns.core.model

data class AccessibilityData(
    val contentDescription: String?
)
