package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the user's saved cars; deleting one goes to the listener.
 */
class SavedCarAdapter(private val type: Type, private val listener: CarDeleteListener) :
    RecyclerView.Adapter<SavedCarAdapter.CarViewHolder>() {

    enum class Type { SavedCar, NewCar }

    class CarViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    private val cars = mutableListOf<Any>()

    fun setCars(list: List<Any>) {
        cars.clear()
        cars.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder = CarViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        val car = cars[position]
        holder.name.text = car.toString()
        holder.itemView.setOnLongClickListener {
            cars.remove(car)
            notifyDataSetChanged()
            listener.onCarDeleteSuccessful(car)
            true
        }
    }

    override fun getItemCount(): Int = cars.size
}
