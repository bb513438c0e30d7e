/*
 * Serializable wrapper holding a single default value, whose generic type may be nullable.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StatelessStylingBlock<StyleProperties : Any?>(val default: StyleProperties)
