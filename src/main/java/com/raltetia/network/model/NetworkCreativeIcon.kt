/*
 * Serializable model visible only inside its module, holding just one name string.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkCreativeIcon(
    val name: String,
)
