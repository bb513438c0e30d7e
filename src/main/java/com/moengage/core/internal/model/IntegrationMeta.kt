/*
 * Serializable record pairing an integration's type string with its version string.
 */
package com.moengage.core.internal.model

import kotlinx.serialization.Serializable

@Serializable
internal data class IntegrationMeta(
    val type: String,
    val version: String
)
