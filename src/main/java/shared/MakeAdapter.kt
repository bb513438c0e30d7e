package shared

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.sdk.settings.objects.CarType
import o.CarManager
import o.CarSelectionListener

/**
 * Lists the vehicle types of the car settings (the picker's first grid; the make has its own drop
 * down); a tap hands the type to the listener.
 */
class MakeAdapter(
    private val context: Context?,
    private val listener: CarSelectionListener
) : RecyclerView.Adapter<MakeAdapter.MakeViewHolder>() {

    class MakeViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    var isEnabled = true

    private val makes: List<CarType> get() = CarManager.getInstance().carTypes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeViewHolder =
        MakeViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MakeViewHolder, position: Int) {
        val make = makes[position]
        holder.name.text = make.name
        holder.itemView.isEnabled = isEnabled
        holder.itemView.setOnClickListener { if (isEnabled) listener.onCarTypeSelected(make) }
    }

    override fun getItemCount(): Int = makes.size
}
