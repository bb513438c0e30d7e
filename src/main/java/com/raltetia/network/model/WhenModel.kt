/*
 * Generic serializable node holding predicate and child lists; transition and hide may be left out
 * of input, and then decode as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class WhenModel<Children, Predicates>(
    public val predicates: List<Predicates>,
    public val children: List<Children>,
    public val transition: WhenTransition? = null,
    public val hide: WhenHidden? = null,
)
