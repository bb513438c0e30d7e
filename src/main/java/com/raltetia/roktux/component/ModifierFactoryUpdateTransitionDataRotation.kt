/*
 * Returns the Float spec for a rotation value during a ConditionalStyleState transition. Invoke
 * opens a replaceable group, traces when tracing is active, creates a tween of transitionDuration
 * milliseconds and closes the group.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.raltetia.modelmapper.uimodel.ConditionalStyleState

internal class ModifierFactoryUpdateTransitionDataRotation(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<Float>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<Float> {
        // Every start here has a matching endReplaceableGroup before the return, so the Composer's
        // group stack is left as it was found.
        composer.startReplaceableGroup(-1219166546)
        if (isTraceInProgress()) {
            traceEventStart(
                -1219166546, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:284)"
            )
        }
        // With transitionDuration 200, a rotation change takes 200 ms.
        val spec: FiniteAnimationSpec<Float> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
