package app

import android.view.View
import android.view.ViewGroup

/**
 * Creates the views of one view type of an [ItemAdapter] and wraps each in its holder.
 */
internal interface ItemDelegate {
    fun createItemView(parent: ViewGroup): View

    fun createViewHolder(view: View): ItemViewHolder<*>
}
