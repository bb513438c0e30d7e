/*
 * Provides the TextAlign animation spec for a ConditionalStyleState transition; the only input is
 * the millisecond duration passed in when the instance is created.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleHorizontalTextAlignSpec(
    private val transitionDuration: Int
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<TextAlign>

    /**
     * Builds a tween of transitionDuration milliseconds with no delay and FastOutSlowInEasing, so
     * 250 gives a 250 ms alignment change however often it is called.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<TextAlign> = tween(transitionDuration)
}
