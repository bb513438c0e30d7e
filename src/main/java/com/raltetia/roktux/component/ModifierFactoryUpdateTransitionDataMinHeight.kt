/*
 * Produces the spec for animating a minimum height in Dp across a ConditionalStyleState
 * transition: a replaceable group is opened on the Composer, a tween of transitionDuration
 * milliseconds is created, and the group is closed before return.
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

/**
 * One instance holds a fixed duration, so each call yields a spec of the same length, e.g. 400
 * gives 400 ms.
 */
internal class ModifierFactoryUpdateTransitionDataMinHeight(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<Dp>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Dp> {
        composer.startReplaceableGroup(218218273)
        if (isTraceInProgress()) {
            // changed is forwarded to the trace event as it was received.
            traceEventStart(
                218218273, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:245)"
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
