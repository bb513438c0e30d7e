/*
 * Carries a required text value plus optional conditional styles; omitted styles deserialize as
 * null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BasicTextModel<Predicates>(
    public val styles: LayoutStyle<BasicTextElements, ConditionalStyleTransition<BasicTextTransitions, Predicates>>? = null,
    public val value: String,
)
