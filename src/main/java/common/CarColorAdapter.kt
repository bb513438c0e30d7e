package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.CarColor

/**
 * Lists the car colours, or the car types, the user can pick from.
 */
class CarColorAdapter(private val mode: Mode) : RecyclerView.Adapter<CarColorAdapter.ColorViewHolder>() {

    enum class Mode { CarColor, CarType }

    class ColorViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    private val colors: List<CarColor> = CarColors.getColors()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder =
        ColorViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        holder.name.text = colors[position].name
    }

    override fun getItemCount(): Int = colors.size
}
