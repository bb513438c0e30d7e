package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A static link element in a layout.
 *
 * @param src The link target.
 * @param open Specifies where the link should be opened.
 * @param styles Styles for the element.
 * @param children The element's children.
 */
@Serializable
public data class StaticLinkModel<Children, Predicates>(
    @SerialName("src")
    public val src: String,
    @SerialName("open")
    public val open: LinkOpenTarget,
    @SerialName("styles")
    public val styles: LayoutStyle<StaticLinkElements, ConditionalStyleTransition<StaticLinkTransitions, Predicates>>? = null,
    @SerialName("children")
    public val children: List<Children>,
)
