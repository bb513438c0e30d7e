/*
 * Serializable settings for a fade in/out transition, holding only an integer duration.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class FadeInOutTransitionSettings(
    val duration: Int,
)
