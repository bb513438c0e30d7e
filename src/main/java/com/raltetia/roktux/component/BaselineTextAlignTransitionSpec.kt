/*
 * Supplies the animation spec that a Transition over ConditionalStyleState uses to animate a
 * BaselineShift value.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.BaselineShift
import com.raltetia.modelmapper.uimodel.ConditionalStyleState

// Animation spec for the baseline shift transition: a tween lasting `transitionDuration` milliseconds.
internal class BaselineTextAlignTransitionSpec(
    private val transitionDuration: Int
) {
    /**
     * Returns the same tween with default easing for every segment, whatever its initial and
     * target states are.
     */
    @Composable
    operator fun invoke(
        transition: Transition.Segment<ConditionalStyleState>
    ): FiniteAnimationSpec<BaselineShift> = tween(durationMillis = transitionDuration)
}
