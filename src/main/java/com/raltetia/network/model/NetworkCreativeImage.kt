/*
 * Serializable model of four required strings; decoding fails when any field is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkCreativeImage (
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
)
