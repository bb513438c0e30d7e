/*
 * Provides the spec for animating a WidthUiModel during a ConditionalStyleState transition. A
 * tween of transitionDuration milliseconds is created inside one replaceable group on the
 * Composer, with an optional trace section around it.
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
import com.raltetia.modelmapper.uimodel.WidthUiModel

/**
 * WidthUiModel is not a built-in animatable type; the converter objects in this package encode it
 * as one float and decode it back.
 */
internal class ModifierFactoryUpdateTransitionDataWidth(
    private val transitionDuration: Int
) : Function3<Transition.Segment<ConditionalStyleState>, Composer, Int, FiniteAnimationSpec<WidthUiModel>> {

    override fun invoke(
        segment: Transition.Segment<ConditionalStyleState>,
        composer: Composer,
        changed: Int
    ): FiniteAnimationSpec<WidthUiModel> {
        composer.startReplaceableGroup(-1479815390)
        if (isTraceInProgress()) {
            traceEventStart(
                -1479815390, changed, -1,
                "com.raltetia.roktux.component.ModifierFactory.updateTransitionData.<anonymous> (ModifierFactory.kt:278)"
            )
        }
        // Only the duration is set, with default delay and easing.
        val spec: FiniteAnimationSpec<WidthUiModel> = tween(transitionDuration)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return spec
    }
}
