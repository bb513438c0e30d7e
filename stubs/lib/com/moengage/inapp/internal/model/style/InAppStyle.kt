// Stand-in for com.moengage.inapp.internal.model.style.InAppStyle of the MoEngage SDK (no MoEngage
// artifact is served), written from the in-tree in-app components and widgets: the style every
// in-app view has (size in percent of the screen, margin, and whether it takes focus).
package com.moengage.inapp.internal.model.style

import com.moengage.inapp.internal.model.Margin

open class InAppStyle(
    val height: Double,
    val width: Double,
    val margin: Margin,
    val isFocusable: Boolean
) {
    override fun toString(): String =
        "InAppStyle(height=$height, width=$width, margin=$margin, isFocusable=$isFocusable)"
}
