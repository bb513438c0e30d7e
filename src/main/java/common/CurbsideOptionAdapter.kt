package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the options of curbside pickup the user picks from, such as the car type.
 */
class CurbsideOptionAdapter(private val type: Type) : RecyclerView.Adapter<CurbsideOptionAdapter.OptionViewHolder>() {

    enum class Type { CarType, CarColor, CarMake }

    class OptionViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    private val options = mutableListOf<String>()

    fun setOptions(names: List<String>) {
        options.clear()
        options.addAll(names)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.name.text = options[position]
    }

    override fun getItemCount(): Int = options.size
}
