/*
 * Decodes the float from TextDecorationToVector into a TextDecoration.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal object VectorToTextDecoration : (AnimationVector1D) -> TextDecoration {
    /**
     * Every value other than exact 0 and 1, including -1 and fractions such as 0.5, gives
     * LineThrough.
     */
    override fun invoke(vector: AnimationVector1D): TextDecoration = when (vector.value) {
        0f -> TextDecoration.None
        1f -> TextDecoration.Underline
        else -> TextDecoration.LineThrough
    }
}
