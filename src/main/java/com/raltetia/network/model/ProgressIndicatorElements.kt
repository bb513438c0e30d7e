/*
 * Groups lists of styling blocks for a progress indicator itself and for its indicator parts.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Omitted active or seen lists decode as null.
 */
@Serializable
data class ProgressIndicatorElements(
    val own: List<BasicStateStylingBlock<ProgressIndicatorStyles>>,
    val indicator: List<BasicStateStylingBlock<IndicatorStyles>>,
    val activeIndicator: List<BasicStateStylingBlock<IndicatorStyles>>? = null,
    val seenIndicator: List<BasicStateStylingBlock<IndicatorStyles>>? = null,
)
