/*
 * Wraps an icon name in a serializable record that is visible only within this module.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
internal data class NetworkCreativeIcon(
    val name: String,
)
