/*
 * Supplies the spec that times the HeightUiModel animation of a ConditionalStyleState transition,
 * using a tween whose millisecond length is fixed when the object is created.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

import com.raltetia.modelmapper.uimodel.ConditionalStyleState
import com.raltetia.modelmapper.uimodel.HeightUiModel

internal class TransitionHeightSpec(
    private val transitionDuration: Int,
) { // used as the transitionSpec lambda: @Composable Transition.Segment<ConditionalStyleState>.() -> FiniteAnimationSpec<HeightUiModel>

    /**
     * Calls tween with the stored duration and default delay and easing, so with 300 the height
     * value goes from start to target over 300 ms.
     */
    @Composable
    operator fun invoke(segment: Transition.Segment<ConditionalStyleState>): FiniteAnimationSpec<HeightUiModel> = tween(transitionDuration)
}
