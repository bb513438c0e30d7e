/*
 * Serializable generic pair of element styles and conditional-transition styles; either one is
 * null when it is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutStyle<ElementsStyles, ConditionalTransitionsStyles>(
    val elements: ElementsStyles? = null,
    val conditionalTransitions: ConditionalTransitionsStyles? = null
)
