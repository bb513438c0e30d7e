/*
 * Gives the font-size Float animation its spec for a ConditionalStyleState transition, built from
 * one fixed duration in milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleFontSizeSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Float>

    /**
     * Calls tween with the stored duration and its defaults, so a duration of 300 moves the size
     * over 300 ms with no delay and FastOutSlowInEasing.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<Float> = tween(transitionDuration)
}
