package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the home mastheads; cyclic lists wrap around. A tap goes to the listener.
 */
class MastHeadAdapter(
    private val context: Context,
    items: List<MastHeadItem>,
    private var cyclic: Boolean,
    private val listener: MastHeadListener
) : RecyclerView.Adapter<MastHeadAdapter.MastHeadViewHolder>() {

    class MastHeadViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private val items = items.toMutableList()

    /** Replaces the mastheads shown. */
    fun submit(list: List<MastHeadItem>, cyclic: Boolean) {
        items.clear()
        items.addAll(list)
        this.cyclic = cyclic
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MastHeadViewHolder =
        MastHeadViewHolder(TextView(context))

    override fun onBindViewHolder(holder: MastHeadViewHolder, position: Int) {
        val item = items[position % items.size]
        holder.title.text = item.title
        holder.itemView.setOnClickListener { listener.onMastHeadActionListener(item) }
    }

    override fun getItemCount(): Int = if (cyclic && items.isNotEmpty()) Int.MAX_VALUE else items.size
}
