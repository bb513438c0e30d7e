package com.ixverix.android.dunkindonuts.activities

import android.view.ViewTreeObserver

import o.h2

class ScrollToViewOnLayout(private val activity: PerksDetailActivity, private val target: h2): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.setScoreType.AppCompatEmojiTextHelper.smoothScrollTo(0, target.C.y.toInt())
        // Removing itself after the first callback makes the scroll run once rather than on every
        // later layout.
        target.C.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
