/*
 * Serializable row model with optional styles, whose transitions are typed by Predicates, and
 * required children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowModel<out Children, out Predicates>(
    val styles: LayoutStyle<RowElements, ConditionalStyleTransition<RowTransitions, @UnsafeVariance Predicates>>? = null,
    val children: List<Children>,
)
