package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Defines the styling properties for the Scrollable Row transitions.
 */
@Serializable
public data class ScrollableRowTransitions(
    val own: ScrollableRowStyle? = null,
)
