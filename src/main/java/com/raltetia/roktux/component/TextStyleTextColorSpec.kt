/*
 * Creates the Color animation spec for text when the ConditionalStyleState transition moves
 * between states; its one setting is a duration in milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleTextColorSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Color>

    /**
     * Uses tween with only the duration, keeping its zero delay and FastOutSlowInEasing, so 500
     * fades the text colour from old to new over 500 ms.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<Color> = tween(transitionDuration)
}
