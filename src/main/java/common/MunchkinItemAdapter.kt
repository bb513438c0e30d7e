package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the Munchkin flavours to pick from.
 */
class MunchkinItemAdapter(
    private val context: Context,
    private val viewModel: MunchkinViewModel,
    private val itemCount: Int,
    private val host: MunchkinDonutHost,
    private val setup: MunchkinSetup?
) : RecyclerView.Adapter<MunchkinItemAdapter.ItemViewHolder>() {

    class ItemViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    private val items: List<MunchkinItem> get() = viewModel.items.value ?: emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(TextView(context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.name.text = items[position].name
    }

    override fun getItemCount(): Int = items.size
}
