/*
 * Describes a serializable scrollable column: its children plus optional, predicate-conditioned
 * styles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding treats missing styles as null but fails when children is absent.
 */
@Serializable
public data class ScrollableColumnModel<Children, Predicates>(
    val styles: LayoutStyle<ScrollableColumnElements, ConditionalStyleTransition<ScrollableColumnTransitions, Predicates>>? = null,
    val children: List<Children>
)
