/*
 * Sealed hierarchy of exit transitions with one subtype, FadeOut, wrapping its settings.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
sealed class OutTransition {

    @Serializable
    data class FadeOut(val settings: FadeOutTransitionSettings) : OutTransition()
}
