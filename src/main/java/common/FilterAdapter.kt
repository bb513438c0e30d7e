package common

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import o.StoreFilter

/**
 * Lists the store filters with a check box each; at most [maxSelection] can be checked.
 */
class FilterAdapter(
    private val maxSelection: Int,
    private val filters: MutableList<StoreFilter>,
    private val listener: FilterSelectionListener
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val filter = filters[position]
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = filter.name
        holder.checkBox.isChecked = filter.isChecked
        holder.checkBox.setOnCheckedChangeListener { button, checked ->
            if (checked && filters.count { it.isChecked } >= maxSelection) {
                button.isChecked = false
                return@setOnCheckedChangeListener
            }
            filter.isChecked = checked
            listener.onItemSelected(holder.bindingAdapterPosition, filters, false)
        }
    }

    override fun getItemCount(): Int = filters.size

    /** Unchecks every filter. */
    fun clear() {
        filters.forEach { it.isChecked = false }
        notifyDataSetChanged()
        listener.onItemSelected(-1, filters, false)
    }
}
