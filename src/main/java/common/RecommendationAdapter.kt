package common

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists recommended products with a check box each; shows a shimmer while they load.
 */
class RecommendationAdapter(
    private val context: Context,
    private val shimmer: Boolean,
    private val key: String?,
    items: List<RecommendationItem>?,
    private val listener: RecommendationActionListener
) : RecyclerView.Adapter<RecommendationAdapter.ItemViewHolder>() {

    class ItemViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    private val items: List<RecommendationItem> = items.orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(CheckBox(context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = item.getProduct()?.name
        holder.checkBox.isChecked = item.selected
        holder.checkBox.isEnabled = !shimmer
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            item.selected = checked
            listener.onSelectionChanged(items.filter { it.selected })
        }
    }

    override fun getItemCount(): Int = items.size
}
