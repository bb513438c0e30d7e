package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Close button component.
 *
 * @param styles styles for this close button.
 * @param children children components.
 * @param dismissalMethod dismissal method to apply, if any.
 */
@Serializable
data class CloseButtonModel<out Children, Predicates>(
    val styles: LayoutStyle<CloseButtonElements, ConditionalStyleTransition<CloseButtonTransitions, Predicates>>? = null,
    val children: List<Children>,
    val dismissalMethod: String? = null,
)
