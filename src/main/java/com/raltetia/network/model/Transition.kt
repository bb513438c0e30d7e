/*
 * Sealed hierarchy of serializable transitions, where kotlinx.serialization tells cases apart by
 * each SerialName, such as FadeInOut.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class Transition {
    @Serializable
    @SerialName("FadeInOut")
    public data class FadeInOut(public val settings: FadeInOutTransitionSettings) : Transition()
}
