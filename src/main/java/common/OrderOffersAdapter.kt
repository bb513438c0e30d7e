package common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Rows of the checkout's offers list: every offer of the order's groups with its title and end
 * date, or placeholder rows while loading. An additional offer that cannot be used at the pickup
 * date (outside its start and end, or not eligible) is shown dimmed.
 */
class OrderOffersAdapter(
    private val context: Context,
    offers: HashMap<String, List<AdditionalOffer>>?,
    private var pickupDate: Date,
    private val hasAdditionalOffers: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var rows: List<OfferListItem> = toRows(offers)
    private var shimmer = false

    fun showShimmer(show: Boolean) {
        shimmer = show
        notifyDataSetChanged()
    }

    /**
     * Replaces the additional offers with [additionalOffers] for the pickup date. When
     * [offerList] holds rows, they are the usable ones; otherwise none of them is usable.
     */
    fun updateOffers(additionalOffers: List<AdditionalOffer>, pickupDate: Date, offerList: MutableList<OfferListItem>) {
        this.pickupDate = pickupDate
        val usable = offerList.mapNotNull { it.offer }.toSet()
        val others = rows.filter { it.group != ADDITIONAL_OFFERS }
        usableAdditional = usable
        rows = others + additionalOffers.map { OfferListItem(ADDITIONAL_OFFERS, it) }
        notifyDataSetChanged()
    }

    private var usableAdditional: Set<AdditionalOffer>? = null

    override fun getItemViewType(position: Int): Int = if (shimmer) TYPE_SHIMMER else TYPE_OFFER

    override fun getItemCount(): Int = if (shimmer) SHIMMER_ROWS else rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_SHIMMER) R.layout.shimmer_order_offer_rewards_item_layout
        else R.layout.order_offer_rewards_item_layout
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (shimmer) return
        val row = rows[position]
        val offer = row.offer ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.offer_rewards_item_title)?.text = offer.title
        view.findViewById<TextView>(R.id.offer_rewards_item_expiration)?.text =
            offer.endDate?.let { SimpleDateFormat("MM/dd/yy", Locale.US).format(it) } ?: ""
        view.alpha = if (row.group == ADDITIONAL_OFFERS && !isUsable(offer)) DIMMED else 1f
        view.visibility = View.VISIBLE
    }

    private fun isUsable(offer: AdditionalOffer): Boolean {
        usableAdditional?.let { return it.contains(offer) }
        if (!hasAdditionalOffers) return true
        val start = offer.startDate
        val end = offer.endDate
        return offer.isEligible && (start == null || !pickupDate.before(start)) && (end == null || !pickupDate.after(end))
    }

    private fun toRows(offers: HashMap<String, List<AdditionalOffer>>?): List<OfferListItem> {
        val list = ArrayList<OfferListItem>()
        offers?.forEach { (group, groupOffers) -> groupOffers.forEach { list.add(OfferListItem(group, it)) } }
        return list
    }

    companion object {
        private const val ADDITIONAL_OFFERS = "additionalOffers"
        private const val TYPE_OFFER = 0
        private const val TYPE_SHIMMER = 1
        private const val SHIMMER_ROWS = 3
        private const val DIMMED = 0.5f
    }
}
