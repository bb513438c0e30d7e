/*
 * Serializable column node holding its children and optional styling.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ColumnModel<Children, Predicates>(
    val styles: LayoutStyle<ColumnElements, ConditionalStyleTransition<ColumnTransitions, Predicates>>? = null,
    val children: List<Children>,
)
