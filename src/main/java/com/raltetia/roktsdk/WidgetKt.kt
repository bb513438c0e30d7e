/*
 * Android view helpers that map the core color mode to the UX color mode, remeasure a view at a
 * fixed width, convert between px and dp, and apply margins given in dp.
 */
@file:JvmName("WidgetKt")

package com.raltetia.roktsdk

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.raltetia.roktux.ColorMode
import kotlin.math.roundToInt

fun transformColorMode(colorMode: com.raltetia.core.models.ColorMode?): ColorMode {
    // Null, or any value other than LIGHT and DARK, falls back to SYSTEM.
    return when (colorMode) {
        com.raltetia.core.models.ColorMode.LIGHT -> ColorMode.LIGHT
        com.raltetia.core.models.ColorMode.DARK -> ColorMode.DARK
        else -> ColorMode.SYSTEM
    }
}

internal fun View.measureUnspecifiedAndLayout() {
    // Width stays at the last measured width while height is unconstrained, so the view reports
    // its natural content height. Layout then reuses its current bounds.
    val specWidth = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
    val specHeight = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.UNSPECIFIED)
    measure(specWidth, specHeight)
    layout(left, top, right, bottom)
}

/**
 * Integer truncation applies, so 75 px at density 2.0 gives 37 dp rather than 38. It uses system
 * metrics rather than a context.
 */
internal fun Int.pxToDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

private fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        context.resources.displayMetrics
    ).roundToInt()

/**
 * Does nothing unless layoutParams are MarginLayoutParams. Reassigning the params makes the view
 * pick up the new margins.
 */
fun View.setMarginDp(start: Int, top: Int, end: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        val startInPx = start.dpToPx(context)
        val topInPx = top.dpToPx(context)
        val endInPx = end.dpToPx(context)
        val bottomInPx = bottom.dpToPx(context)

        params.marginStart = startInPx
        params.topMargin = topInPx
        params.marginEnd = endInPx
        params.bottomMargin = bottomInPx

        layoutParams = params
    }
}
