package o

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the modifier values a selected product row of the menu section list ([MenuSectionAdapter])
 * shows under its title (its size and the defaults that are unavailable), one name a row.
 */
class ModifierListAdapter(
    private val context: Context?,
    private val values: List<ModifierValue>,
    private val sizeIndex: String
) : RecyclerView.Adapter<ModifierListAdapter.ValueViewHolder>() {

    class ValueViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder =
        ValueViewHolder(TextView(context ?: parent.context))

    override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
        holder.name.text = values[position].name
    }

    override fun getItemCount(): Int = values.size
}
