package common

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<T : BindableItem> /**
 * Constructor
 *
 * @param itemView [View] for this ViewHolder
 */
constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Updates ViewHolder to be bound to the specified [T] using [bindView].
     *
     * @param item     [T] to be bound to this ViewHolder
     * @param position `int` position of the bound [T]
     * @param payloads Not used.
     */
    open fun updateView(item: T, position: Int, payloads: Int) {
        // Ignores payloads and rebinds the whole item. Subclasses can override this to apply
        // partial updates.
        bindView(item, position)
    }

    /**
     * Binds [T] to this ViewHolder.
     *
     * @param item     [T] to be bound to this ViewHolder
     * @param position `int` position of the bound [T]
     */
    abstract fun bindView(item: T, position: Int)
}
