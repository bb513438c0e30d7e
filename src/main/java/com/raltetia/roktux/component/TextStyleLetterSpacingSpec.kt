/*
 * Times the letter-spacing Float animation of a ConditionalStyleState transition with a tween
 * whose length in milliseconds is fixed when the object is made.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleLetterSpacingSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Float>

    /**
     * Delegates to tween, so a duration of 400 animates spacing over 400 ms, starting at once and
     * easing with FastOutSlowInEasing.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<Float> = tween(transitionDuration)
}
