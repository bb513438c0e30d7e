package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the menu search results; a tap hands the item and its position to [onClick].
 */
class SearchResultsAdapter(
    private val context: Context,
    private val items: MutableList<SearchResultItem>,
    private val onClick: (MenuSearchItem?, Int) -> Unit
) : RecyclerView.Adapter<SearchResultsAdapter.ResultViewHolder>() {

    class ResultViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    /** Takes the new badge off the item at the position. */
    fun removeNewBadge(position: Int) {
        if (position in items.indices) {
            items[position].setFlag(false)
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder = ResultViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.menu?.itemName
        holder.itemView.setOnClickListener { onClick(item.menu, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
