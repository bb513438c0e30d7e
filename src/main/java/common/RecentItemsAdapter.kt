package common

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.sdk.cart.menu.MenuItem

/**
 * Lists the items the user ordered before; the checked ones are the selection.
 */
class RecentItemsAdapter(
    private val context: Context?,
    items: List<MenuItem>?,
    private val listener: ItemSelectionListener?
) : RecyclerView.Adapter<RecentItemsAdapter.ItemViewHolder>() {

    class ItemViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private val items: List<MenuItem> = items.orEmpty()
    private val selected = linkedSetOf<MenuItem>()

    val selectedItems: List<MenuItem> get() = selected.toList()

    /** Unchecks every item; with multiple purchases the list is redrawn at once. */
    fun clearSelection(multiplePurchase: Boolean) {
        selected.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.displayName
        holder.checkBox.isChecked = item in selected
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(item) else selected.remove(item)
            listener?.setChildClickable(true)
        }
    }

    override fun getItemCount(): Int = items.size
}
