/*
 * Serializable holder for a row's optional conditional styles and its required list of children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A missing styles field decodes as null, but children has no default and must be present.
 */
@Serializable
public data class ScrollableRowModel<Children, Predicates>(
    val styles: LayoutStyle<ScrollableRowElements, ConditionalStyleTransition<ScrollableRowTransitions, Predicates>>? = null,
    val children: List<Children>,
)
