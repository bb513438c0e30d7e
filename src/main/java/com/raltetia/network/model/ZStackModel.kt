/*
 * Serializable model pairing optional layout styles, null by default, with a required children
 * list.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ZStackModel<Children, Predicates>(
    public val styles: LayoutStyle<ZStackElements, ConditionalStyleTransition<ZStackTransitions, Predicates>>? = null,
    public val children: List<Children>,
)
