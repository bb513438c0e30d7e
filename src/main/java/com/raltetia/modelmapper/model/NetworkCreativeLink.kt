/*
 * Holds a link's url and title as a serializable value.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults, so decoding requires both.
 */
@Serializable
data class NetworkCreativeLink(
    val url: String,
    val title: String
)
