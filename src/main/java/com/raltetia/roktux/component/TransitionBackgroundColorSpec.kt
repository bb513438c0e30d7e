/*
 * Times the background Color animation driven by a ConditionalStyleState transition, using a tween
 * whose millisecond length comes from the constructor.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TransitionBackgroundColorSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Color>

    /**
     * Delegates to tween, so with 350 the background colour moves from its start to its target
     * over 350 ms, with no delay and FastOutSlowInEasing.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<Color> = tween(transitionDuration)
}
