/*
 * Encodes a TextAlign as one float for animation, which VectorToTextAlign reads back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

internal object TextAlignToVector : (TextAlign) -> AnimationVector1D {
    /**
     * Left and Start share 1, Right and End share 3; Justify and any other value fall back to 1.
     */
    override fun invoke(textAlign: TextAlign): AnimationVector1D = when (textAlign) {
        TextAlign.Left, TextAlign.Start -> AnimationVector1D(1f)
        TextAlign.Right, TextAlign.End -> AnimationVector1D(3f)
        TextAlign.Center -> AnimationVector1D(2f)
        else -> AnimationVector1D(1f)
    }
}
