/*
 * Clears every child of the given container when an animation ends, ignoring start and repeat.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.animation.Animator
import android.view.ViewGroup

class RemoveViewsAnimatorListener internal constructor(private val container: ViewGroup) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        container.removeAllViews()
    }

    /**
     * A cancelled Animator still goes on to call onAnimationEnd, so the container is cleared then
     * too.
     */
    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
