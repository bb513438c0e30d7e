/*
 * Turns an AnimationVector1D back into a nullable WidthUiModel by testing its value against the
 * reserved floats, then splitting the rest by size.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import com.raltetia.modelmapper.uimodel.WidthUiModel

// Decodes the float produced by ModifierFactoryWidthToVectorConverter1; values above 1 are fixed widths.
internal object ModifierFactoryWidthToVectorConverter2 : Function1<AnimationVector1D, WidthUiModel?> {
    override fun invoke(d: AnimationVector1D): WidthUiModel? {
        return when {
            d.value == 0f -> null
            d.value == -1f -> WidthUiModel.MatchParent
            d.value == -2f -> WidthUiModel.WrapContent
            // The test is strictly greater, so 1f itself becomes Percentage(1f) while 24f becomes
            // Fixed(24f).
            d.value > 1f -> WidthUiModel.Fixed(d.value)
            else -> WidthUiModel.Percentage(d.value)
        }
    }
}
