/*
 * Builds the FiniteAnimationSpec for a maximum height in Dp during a ConditionalStyleState
 * transition. The work runs inside one replaceable group on the passed Composer, with an optional
 * trace section around it, and the result is a tween lasting transitionDuration milliseconds.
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

internal class ModifierFactoryUpdateTransitionDataMaxHeight(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<Dp>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        composer.startReplaceableGroup(-1604740145)
        // Start and end trace events are both guarded by isTraceInProgress, keeping the section
        // bracketed around tween creation.
        if (isTraceInProgress()) {
            traceEventStart(
                -1604740145, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:261)"
            )
        }
        // tween keeps its default delay and easing; only the duration is set.
        val spec: FiniteAnimationSpec<Dp> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
