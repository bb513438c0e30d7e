/*
 * Returns the animation spec used when a maximum width in Dp moves between ConditionalStyleState
 * values. One invoke wraps spec creation in a replaceable group and an optional trace section,
 * then hands back a tween of transitionDuration milliseconds.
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

internal class ModifierFactoryUpdateTransitionDataMaxWidth(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<Dp>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        // The same key is given to the group here and to traceEventStart below; start and end
        // group calls stay balanced on every path.
        composer.startReplaceableGroup(1275172494)
        if (isTraceInProgress()) {
            traceEventStart(
                1275172494, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:253)"
            )
        }
        val spec: FiniteAnimationSpec<Dp> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
