/*
 * Provides the TextDecoration animation spec for a ConditionalStyleState transition, timed by one
 * millisecond duration fixed at construction.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleTextDecorationSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<TextDecoration>

    /**
     * Calls tween with the stored duration and default delay and easing, so a duration of 200
     * gives each decoration change a 200 ms run that starts at once.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<TextDecoration> = tween(transitionDuration)
}
