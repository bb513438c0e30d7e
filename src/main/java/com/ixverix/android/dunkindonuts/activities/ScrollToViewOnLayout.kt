/*
 * After a layout pass, smoothly scrolls the target's scrollView to tvTerms' vertical position,
 * then unregisters itself.
 */
package com.ixverix.android.dunkindonuts.activities

import android.view.ViewTreeObserver

import common.PerksDetailBinding as h2

class ScrollToViewOnLayout(private val activity: PerksDetailActivity, private val target: h2): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // tvTerms.y is read here, after layout, and truncated to Int.
        target.scrollView.smoothScrollTo(0, target.tvTerms.y.toInt())
        // Without removal, every later layout pass would scroll again.
        target.tvTerms.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
