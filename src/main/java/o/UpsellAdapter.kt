package o

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import common.ItemSelectionListener
import common.SelectionItem

/**
 * Lists the upsell products with a check box each; shows a shimmer while they load.
 */
class UpsellAdapter(
    private val context: Context,
    private val shimmer: Boolean,
    items: List<SelectionItem>?,
    private val listener: ItemSelectionListener
) : RecyclerView.Adapter<UpsellAdapter.ItemViewHolder>() {

    class ItemViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private val items: List<SelectionItem> = items.orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(CheckBox(context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = item.selected
        holder.checkBox.isEnabled = !shimmer
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            item.selected = checked
            listener.onSelectionChanged(items.filter { it.selected })
        }
    }

    override fun getItemCount(): Int = items.size
}
