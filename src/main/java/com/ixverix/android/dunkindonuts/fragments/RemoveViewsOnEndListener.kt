/*
 * Removes every child of the given ViewGroup when an animation ends; start, cancel and repeat do
 * nothing.
 */
package com.ixverix.android.dunkindonuts.fragments

import android.animation.Animator
import android.view.ViewGroup

class RemoveViewsOnEndListener(private val group : ViewGroup) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) { group.removeAllViews() }
    /**
     * A cancelled Animator still calls onAnimationEnd, so the views are cleared then too.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
