/*
 * Supplies the animation spec for padding, stored as PaddingValues, whenever a
 * ConditionalStyleState transition moves between states. The spec is built inside one replaceable
 * group on the Composer, with trace events around it when tracing is active, and is a tween of
 * transitionDuration milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.raltetia.modelmapper.uimodel.ConditionalStyleState

/**
 * Padding and margin use separate spec objects with the same structure and different group keys.
 */
internal class ModifierFactoryUpdateTransitionDataPadding(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<PaddingValues>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<PaddingValues> {
        composer.startReplaceableGroup(1497875319)
        if (isTraceInProgress()) {
            traceEventStart(
                1497875319, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:208)"
            )
        }
        // Only the duration is configured.
        val spec: FiniteAnimationSpec<PaddingValues> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
