/*
 * Serializable rich text payload: required value string, with styles and link target optional,
 * defaulting to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RichTextModel<out Predicates>(
    val styles: LayoutStyle<RichTextElements, ConditionalStyleTransition<RichTextTransitions, @UnsafeVariance Predicates>>? = null,
    val openLinks: LinkOpenTarget? = null,
    val value: String
)
