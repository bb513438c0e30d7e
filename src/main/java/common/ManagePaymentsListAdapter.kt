package common

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the user's payment methods on the manage payments screen.
 */
class ManagePaymentsListAdapter(
    items: List<Any>?,
    private val fragmentManager: FragmentManager?
) : RecyclerView.Adapter<ManagePaymentsListAdapter.PaymentViewHolder>() {

    class PaymentViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    private val items: List<Any> = items.orEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder = PaymentViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.label.text = items[position].toString()
    }

    override fun getItemCount(): Int = items.size
}
