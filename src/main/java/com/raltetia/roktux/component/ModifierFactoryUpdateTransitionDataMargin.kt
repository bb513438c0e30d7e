/*
 * Supplies the animation spec for a margin value held as PaddingValues when a
 * ConditionalStyleState transition changes state: it opens a replaceable group on the given
 * Composer, builds a tween of the configured length, closes the group and returns the spec.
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
 * transitionDuration is in milliseconds, as tween reads it; 250 gives a 250 ms animation.
 */
internal class ModifierFactoryUpdateTransitionDataMargin(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<PaddingValues>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<PaddingValues> {
        composer.startReplaceableGroup(-371628012)
        if (isTraceInProgress()) {
            traceEventStart(
                -371628012, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:216)"
            )
        }
        val spec: FiniteAnimationSpec<PaddingValues> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Must mirror the start call above with nothing returned in between, or the Composer's
        // group nesting breaks.
        composer.endReplaceableGroup()
        return spec
    }
}
