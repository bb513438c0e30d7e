/*
 * Supplies the Int line-limit animation with a fixed-length tween spec for changes of the
 * ConditionalStyleState transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleLineLimitSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Int>

    /**
     * Returns tween(transitionDuration) with default zero delay and FastOutSlowInEasing, so a
     * duration of 300 spreads the limit's change over 300 ms.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<Int> = tween(transitionDuration)
}
