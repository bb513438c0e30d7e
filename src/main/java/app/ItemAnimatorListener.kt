/*
 * Relays each animation lifecycle event for one list item to the holder's updateAnimationState,
 * passing the item's index. Only the start event also changes the placeholder view's visibility.
 */
package app

import o.ItemBinding

import android.animation.Animator

/**
 * The binding, holder and index are fixed at construction, so each listener serves one item
 * position.
 */
class ItemAnimatorListener internal constructor(
    private val binding: ItemBinding,
    private val holder: AnimatedItemAdapter.ItemViewHolder,
    private val index: Int
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        this.binding.placeholderView.setVisibility(8)
        AnimatedItemAdapter.ItemViewHolder.updateAnimationState(this.holder, this.index)
    }

    override fun onAnimationEnd(animator: Animator) {
        AnimatedItemAdapter.ItemViewHolder.updateAnimationState(this.holder, this.index)
    }

    override fun onAnimationCancel(animator: Animator) {
        AnimatedItemAdapter.ItemViewHolder.updateAnimationState(this.holder, this.index)
    }

    override fun onAnimationRepeat(animator: Animator) {
        AnimatedItemAdapter.ItemViewHolder.updateAnimationState(this.holder, this.index)
    }
}
