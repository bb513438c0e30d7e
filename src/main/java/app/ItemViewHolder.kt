package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder of an [ItemAdapter] that binds one item of type [T] at a position.
 */
internal abstract class ItemViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bindView(item: T, position: Int)
}
