package shared

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.CarColor
import common.CarColors
import o.CarSelectionListener

/**
 * Lists the car colours; a tap hands the colour to the listener.
 */
class ColorAdapter(
    private val context: Context?,
    private val listener: CarSelectionListener
) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

    class ColorViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    var isEnabled = true

    private val colors: List<CarColor> get() = CarColors.getColors()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder =
        ColorViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val color = colors[position]
        holder.name.text = color.name
        holder.itemView.isEnabled = isEnabled
        holder.itemView.setOnClickListener { if (isEnabled) listener.onCarColorSelected(color) }
    }

    override fun getItemCount(): Int = colors.size
}
