/*
 * Serializable holder of optional progress indicator style sets; any field missing from the input
 * decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ProgressIndicatorTransitions(
    val own: ProgressIndicatorStyles? = null,
    val indicator: IndicatorStyles? = null,
    val activeIndicator: IndicatorStyles? = null,
    val seenIndicator: IndicatorStyles? = null,
)
