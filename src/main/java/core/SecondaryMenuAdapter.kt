package core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.OnMenuItemClickListener
import com.ixverix.android.sdk.cart.menu.MenuItem as MenuProduct

/**
 * Lists the items of a secondary menu; a tap hands the product to the listener.
 */
class SecondaryMenuAdapter(
    private val context: Context,
    items: List<MenuListItem<*>>,
    private val header: Any?,
    private val isMenu: Boolean,
    private val listener: OnMenuItemClickListener
) : RecyclerView.Adapter<SecondaryMenuAdapter.ItemViewHolder>() {

    class ItemViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    private val items = items.toMutableList()

    /** Replaces the product at the index. */
    fun updateItemAt(product: MenuProduct, index: Int) {
        if (index in items.indices) {
            items[index] = MenuListItem(product, items[index].viewType)
            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val product = items[position].item as? MenuProduct
        holder.name.text = product?.getDisplayName()
        holder.itemView.setOnClickListener {
            product?.let { listener.onItemClick(it, holder.bindingAdapterPosition, isMenu) }
        }
    }

    override fun getItemCount(): Int = items.size
}
