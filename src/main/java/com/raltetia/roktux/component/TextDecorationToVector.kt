/*
 * Encodes a TextDecoration as one float for animation, which VectorToTextDecoration reads back.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal object TextDecorationToVector : (TextDecoration) -> AnimationVector1D {
    /**
     * LineThrough and any combined decoration all map to -1.
     */
    override fun invoke(textDecoration: TextDecoration): AnimationVector1D = when (textDecoration) {
        TextDecoration.None -> AnimationVector1D(0f)
        TextDecoration.Underline -> AnimationVector1D(1f)
        else -> AnimationVector1D(-1f)
    }
}
