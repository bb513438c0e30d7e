/*
 * Maps a nullable WidthUiModel to a one-dimensional animation vector so a width can be handled as
 * a single float.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import com.raltetia.modelmapper.uimodel.WidthUiModel

// Encodes a width as a single float: -1 = match parent, -2 = wrap content, 0 = no width.
internal object ModifierFactoryWidthToVectorConverter1 : Function1<WidthUiModel?, AnimationVector1D> {
    override fun invoke(model: WidthUiModel?): AnimationVector1D {
        // Fixed and Percentage both pass their value through unchanged, e.g. Fixed 120 becomes
        // 120f and Percentage 0.5 becomes 0.5f.
        return when (model) {
            is WidthUiModel.Fixed -> AnimationVector1D(model.value)
            is WidthUiModel.Percentage -> AnimationVector1D(model.value)
            WidthUiModel.MatchParent -> AnimationVector1D(-1f)
            WidthUiModel.WrapContent -> AnimationVector1D(-2f)
            null -> AnimationVector1D(0f)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
