/*
 * Keeps padding, margin and offset as unparsed strings; omitted keys decode as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SpacingStylingProperties(
    val padding: String? = null,
    val margin: String? = null,
    val offset: String? = null,
)
