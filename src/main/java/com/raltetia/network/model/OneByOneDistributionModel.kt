/*
 * Serializable model whose transition must be present when decoding, while styles may be absent
 * and then defaults to null; conditional style transitions are typed by Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class OneByOneDistributionModel<Predicates>(
    val styles: LayoutStyle<OneByOneDistributionElements, ConditionalStyleTransition<OneByOneDistributionTransitions, Predicates>>? = null,
    val transition: Transition
)
