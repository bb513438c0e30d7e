/*
 * Groups four required strings (light, dark, alt, title) into one serializable value.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * Without defaults, decoding fails when any of the four fields is missing.
 */
@Serializable
data class NetworkCreativeImage(
    val light: String,
    val dark: String,
    val alt: String,
    val title: String
)
