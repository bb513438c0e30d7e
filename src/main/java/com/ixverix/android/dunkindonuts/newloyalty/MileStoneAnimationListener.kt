/*
 * Forwards only the end of a view animation to a static callback on the fragment given at
 * construction, so start and repeat events are ignored.
 */
package com.ixverix.android.dunkindonuts.newloyalty

import android.view.animation.Animation

/**
 * An [android.view.animation.Animation.AnimationListener] implementation that notifies the
 * [MileStoneDialogFragment] when an animation ends.
 */
class MileStoneAnimationListener internal constructor(private val fragment: MileStoneDialogFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        // The static callback receives the stored fragment rather than the finished animation.
        MileStoneDialogFragment.onMileStoneAnimationEnd(fragment)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
