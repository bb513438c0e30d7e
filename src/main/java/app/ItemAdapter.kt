/*
 * Feeds a RecyclerView from a list of items, where each item's type picks a registered delegate
 * that builds its view and holder. Callers register delegates first and then push items through
 * addOrUpdateItem, which appends new ids and replaces known ones in place.
 */
package app

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

internal class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<Item> = mutableListOf()
    /**
     * Keyed by view type. A type with no delegate here makes createHolder fail, so
     * registerViewType must run before any item of that type is shown.
     */
    private val viewTypes: SparseArray<ItemDelegate> = SparseArray()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ItemViewHolder<Item>, position)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].getItemType()
    }

    fun registerViewType(viewType: Int, delegate: ItemDelegate) {
        viewTypes.put(viewType, delegate) // replace existing delegate if present
    }

    fun addOrUpdateItem(item: Item, ignoreViewUpdate: Boolean) {
        var itemIndex = -1
        // Linear search by id. With ids a, b and c stored, an item with id b replaces index 1,
        // while id d is appended at index 3.
        for ((index, i) in items.withIndex()) {
            if (i.getId() == item.getId()) {
                itemIndex = index
                break
            }
        }
        if (itemIndex == -1) {
            items.add(item)
            this.notifyItemInserted(this.items.lastIndex) // notify to refresh view
        } else {
            items[itemIndex] = item
            if (!ignoreViewUpdate) {
                this.notifyItemChanged(itemIndex) // notify to refresh view
            }
        }
    }

    /**
     * Creation of view occurs based on the item view type data.
     */
    @Suppress("UNCHECKED_CAST")
    fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<Item> {
        val d : ItemDelegate = viewTypes.get(viewType)
        return d.createViewHolder(d.createItemView(parent)) as ItemViewHolder<Item>
    }

    fun bindHolder(holder: ItemViewHolder<Item> , position: Int) = holder.bindView(items[position] as Item, position)

}
