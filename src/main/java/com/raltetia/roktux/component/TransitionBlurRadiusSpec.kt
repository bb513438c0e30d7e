/*
 * Gives the blur-radius Float animation a tween spec for changes of the ConditionalStyleState
 * transition, with one fixed duration in milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TransitionBlurRadiusSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Float>

    /**
     * Returns tween(transitionDuration) with its defaults, so a duration of 250 animates the
     * radius over 250 ms, beginning at once and easing with FastOutSlowInEasing.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<Float> = tween(transitionDuration)
}
