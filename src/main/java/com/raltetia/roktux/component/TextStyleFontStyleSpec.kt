/*
 * Supplies the FontStyle animation spec for a ConditionalStyleState transition, timed by a single
 * millisecond duration given at construction.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontStyle

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleFontStyleSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<FontStyle>

    /**
     * The result is tween(transitionDuration), which has zero delay and FastOutSlowInEasing, so a
     * duration of 200 makes every style change take 200 ms.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<FontStyle> = tween(transitionDuration)
}
