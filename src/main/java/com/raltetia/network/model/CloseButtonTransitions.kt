/*
 * Wraps close-button styles in the single field own, which defaults to null when the input omits
 * it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CloseButtonTransitions(
    val own: CloseButtonStyles? = null
)
