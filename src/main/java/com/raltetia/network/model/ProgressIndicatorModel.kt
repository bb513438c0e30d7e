/*
 * Holds a progress indicator's settings as serializable data, with styles generic over the
 * predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only indicator must appear when decoding; the other fields default to null.
 */
@Serializable
data class ProgressIndicatorModel<Predicates>(
    val styles: LayoutStyle<ProgressIndicatorElements, ConditionalStyleTransition<ProgressIndicatorTransitions, Predicates>>? = null,
    val indicator: String,
    val startPosition: Int? = null,
    val accessibilityHidden: Boolean? = null,
)
