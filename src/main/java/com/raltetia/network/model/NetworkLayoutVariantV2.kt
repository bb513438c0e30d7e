/*
 * Holds a layout variant record whose three required string properties kotlinx.serialization maps
 * by name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkLayoutVariantV2(
    val layoutVariantId: String,
    val moduleName: String,
    val layoutVariantSchema: String
)
