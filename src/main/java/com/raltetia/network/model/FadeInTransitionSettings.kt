/*
 * Serializable fade-in settings holding one integer duration, with no range check.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInTransitionSettings(
    val duration: Int
)
