/*
 * Decodes the float from TextAlignToVector into a TextAlign.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

internal object VectorToTextAlign : (AnimationVector1D) -> TextAlign {
    /**
     * Only exact 1, 2 and 3 match; an encoded Left returns as Start, and so does any in-between
     * value such as 2.5.
     */
    override fun invoke(vector: AnimationVector1D): TextAlign = when (vector.value) {
        1f -> TextAlign.Start
        2f -> TextAlign.Center
        3f -> TextAlign.End
        else -> TextAlign.Start
    }
}
