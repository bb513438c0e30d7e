/*
 * Wraps a scrollable column's own style for transitions, which stays null when the JSON omits it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ScrollableColumnTransitions(
    val own: ScrollableColumnStyle? = null,
)
