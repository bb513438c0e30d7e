/*
 * Creates the tween spec for a minimum width in Dp when a ConditionalStyleState transition runs.
 * Spec creation sits between matching startReplaceableGroup and endReplaceableGroup calls, and
 * trace events bracket it only while tracing is in progress.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class ModifierFactoryUpdateTransitionDataMinWidth(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<Dp>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        composer.startReplaceableGroup(1056882940)
        if (isTraceInProgress()) {
            traceEventStart(
                1056882940, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:237)"
            )
        }
        // Duration is the only argument; delay stays zero and easing stays the tween default.
        val spec: FiniteAnimationSpec<Dp> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the top; an early return before this line would leave it
        // unbalanced.
        composer.endReplaceableGroup()
        return spec
    }
}
