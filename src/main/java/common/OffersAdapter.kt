package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.sdk.cart.offer.Offer

/**
 * Lists the user's offers, given grouped by category, one after the other; a tap goes to the
 * listener.
 */
class OffersAdapter(
    private val context: Context,
    private val listener: OfferClickListener,
    offers: Map<String, List<Offer>>?
) : RecyclerView.Adapter<OffersAdapter.OfferViewHolder>() {

    class OfferViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private val offers = offers.orEmpty().values.flatten().toMutableList()

    fun updateOffers(updated: Map<String, List<Offer>>?) {
        offers.clear()
        offers.addAll(updated.orEmpty().values.flatten())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder = OfferViewHolder(TextView(context))

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        holder.title.text = offer.title ?: offer.name
        holder.itemView.setOnClickListener { listener.onOfferClick(offer, false) }
    }

    override fun getItemCount(): Int = offers.size
}
