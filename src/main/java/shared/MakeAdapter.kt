package shared

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.CarMakeManager
import o.CarMake
import o.CarSelectionListener

/**
 * Lists the car makes; a tap hands the make to the listener.
 */
class MakeAdapter(
    private val context: Context?,
    private val listener: CarSelectionListener
) : RecyclerView.Adapter<MakeAdapter.MakeViewHolder>() {

    class MakeViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    var isEnabled = true

    private val makes: List<CarMake> get() = CarMakeManager.getInstance().cars

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeViewHolder =
        MakeViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MakeViewHolder, position: Int) {
        val make = makes[position]
        holder.name.text = make.name
        holder.itemView.isEnabled = isEnabled
        holder.itemView.setOnClickListener { if (isEnabled) listener.onCarMakeSelected(make) }
    }

    override fun getItemCount(): Int = makes.size
}
