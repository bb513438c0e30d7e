/*
 * Serializable generic holder of style properties for each interaction state, where only the
 * default state is required.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Omitted state fields deserialize to null through their defaults.
 */
@Serializable
data class BasicStateStylingBlock<StyleProperties>(
    val default: StyleProperties,
    val pressed: StyleProperties? = null,
    val hovered: StyleProperties? = null,
    val focussed: StyleProperties? = null,
    val disabled: StyleProperties? = null
)
