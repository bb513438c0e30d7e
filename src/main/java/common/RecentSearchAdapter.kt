package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the user's recent searches; a tap hands the search and its position to [onClick].
 */
class RecentSearchAdapter(
    private var items: MutableList<String>,
    private val onClick: (String, Int) -> Unit
) : RecyclerView.Adapter<RecentSearchAdapter.SearchViewHolder>() {

    class SearchViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(updated: MutableList<String>) {
        items = updated
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val search = items[position]
        holder.text.text = search
        holder.itemView.setOnClickListener { onClick(search, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}
