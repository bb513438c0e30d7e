/*
 * Wraps an optional RowStyle under the key own, which decodes to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowTransitions(
        val own: RowStyle? = null
)
