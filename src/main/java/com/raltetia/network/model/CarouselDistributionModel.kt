/*
 * Describes a carousel as serializable data: items to show, peek-through sizes, and optional
 * styles whose transitions take a caller-chosen predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import o.ViewableItem

/**
 * Decoding needs a serializer for the Predicates type, and styles falls back to null when the
 * input omits it.
 */
@Serializable
data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<ViewableItem>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: LayoutStyle<CarouselDistributionElements, ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>>? = null
)
