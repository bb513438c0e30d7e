package app

import androidx.recyclerview.widget.RecyclerView
import o.ItemBinding

/**
 * The list whose rows play an animation when shown. Only its row holder is used: each animation
 * event of a row is reported to the holder with the index of the row (see [ItemAnimatorListener]).
 */
class AnimatedItemAdapter {

    class ItemViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /** The row index of the last animation event reported for this holder, -1 before any. */
        var animatedIndex = -1
            private set

        companion object {
            /** Records that the animation of the row at [index] moved on (started, ended, cancelled or repeated). */
            @JvmStatic
            fun updateAnimationState(holder: ItemViewHolder, index: Int) {
                holder.animatedIndex = index
            }
        }
    }
}
