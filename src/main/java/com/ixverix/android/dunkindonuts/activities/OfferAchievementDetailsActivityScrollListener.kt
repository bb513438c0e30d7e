/*
 * A one-shot global layout listener: after layout it smoothly scrolls the activity's scroll view
 * to the section view's y position, then removes itself.
 */
package com.ixverix.android.dunkindonuts.activities

import android.view.ViewTreeObserver
import common.DetailsSectionBinding

internal class OfferAchievementDetailsActivityScrollListener(private val activity: OfferAchievementDetailsActivity, private val event: DetailsSectionBinding) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.binding?.scrollView?.smoothScrollTo(
            0,
            event.sectionView.y.toInt(),
        )
        // Removing the listener here keeps later layout passes from scrolling again.
        event.sectionView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
