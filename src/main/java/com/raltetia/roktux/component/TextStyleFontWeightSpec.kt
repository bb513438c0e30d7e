/*
 * Builds the spec that times the Int font-weight animation when the ConditionalStyleState
 * transition changes state, using a fixed millisecond duration.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class TextStyleFontWeightSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<Int>

    /**
     * Delegates to tween with default delay and easing, so with 150 the weight value runs from
     * start to end over 150 ms.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<Int> = tween(transitionDuration)
}
