/*
 * Gives a DpOffset animation its spec during a ConditionalStyleState transition. Each invoke opens
 * a replaceable group on the supplied Composer, optionally records a trace section, builds a tween
 * of transitionDuration milliseconds and closes the group before returning.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.DpOffset
import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class ModifierFactoryUpdateTransitionDataOffset(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<DpOffset>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<DpOffset> {
        composer.startReplaceableGroup(515082191)
        if (isTraceInProgress()) {
            traceEventStart(
                515082191, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:225)"
            )
        }
        // One tween drives both x and y, so a value of 300 animates each axis over the same 300
        // ms.
        val spec: FiniteAnimationSpec<DpOffset> = tween(transitionDuration)
        // Ends the trace section only when tracing is on, matching the guarded start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
