package com.raltetia.roktsdk.ui.views

import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec

private const val COMPONENT_CUTOFF_THRESHOLD_RATIO = 1f
internal fun View.isEffectivelyVisible(): Boolean {
    val isVisible = visibility == View.VISIBLE && alpha == 1.0f
    // A parent that is missing or not a View counts as visible; any hidden or translucent ancestor
    // makes this false.
    return isVisible && (parent as? View)?.isEffectivelyVisible() != false
}

/**
 * Returns true when the measured width or height differs from the currently visible width or height.
 */
internal fun View.isLayoutMisSized(): Boolean {

    // Re-measuring with unspecified height first makes measuredHeight the content's natural height
    // rather than the last constrained one.
    measureUnspecifiedAndLayout(this)

    return Rect().let {
        getLocalVisibleRect(it)
        measuredHeight != it.height() || measuredWidth != it.width()
    }
}

/**
 * Re-measures the view with its measured width as exact and its height unspecified, then lays it out again in place.
 * @param view target view
 */
private fun measureUnspecifiedAndLayout(view: View) {
    view.measure(
        makeMeasureSpec(view.measuredWidth, MeasureSpec.EXACTLY),
        makeMeasureSpec(view.measuredHeight, UNSPECIFIED)
    )
    view.layout(view.left, view.top, view.right, view.bottom)
}

internal fun View.isViewCutOff(): Boolean {

    if (!isAttachedToWindow) return false

    val totalArea = Rect().let {
        getDrawingRect(it)
        (it.height() * it.width()).toFloat()
    }
    // Guards against dividing by zero; a zero-sized view is never reported as cut off.
    if (totalArea == 0f) return false

    return Rect().let {
        // A fully clipped view returns false here, so it is not counted as cut off.
        if (!getLocalVisibleRect(it)) return false
        val visibleArea = it.height() * it.width()

        // With a ratio of 1, even one hidden pixel counts as cut off.
        visibleArea / totalArea < COMPONENT_CUTOFF_THRESHOLD_RATIO
    }
}
