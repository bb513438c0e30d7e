/*
 * Feeds a RecyclerView a list of points activity, with each run of activity rows grouped under a
 * month header row. setHistory stores the raw responses. buildRows flattens them into one rows
 * list and adds a header row wherever the month or year changes, then the whole list is redrawn.
 * getItemViewType tells the two row kinds apart by whether a row carries a response, and the
 * create and bind methods use that type to pick HistoryHolder or MonthHolder. Both holders read
 * the shared rows list, so it must be rebuilt before any notify call.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.newloyalty.network.response.PointsHistoryResponse
import com.ixverix.android.sdk.data.Image
import com.dunkinbrands.otgo.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PointsHistoryAdapter(private val context: Context, private val pointsFormatter: PointsFormatter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Flattened display list of header and activity rows, replaced whole by buildRows; item count,
     * view types and binding all read only this list.
     */
    private var rows: MutableList<HistoryItem> = mutableListOf()
    /**
     * Raw responses kept in the order passed to setHistory; where headers go depends on that
     * order.
     */
    private var history: List<PointsHistoryResponse> = ArrayList()

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Type 0 is an activity row and 1 is a month header; any row without a response is treated as
     * a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (rowAt(position)?.response != null) 0 else 1
    }

    fun rowAt(position: Int): HistoryItem? {
        return rows[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = HistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
            HistoryHolder(binding)
        } else {
            val binding = MonthHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            MonthHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            rowAt(position)?.let {
                val vh = holder as HistoryHolder
                vh.bind(it, position)
            }
        } else {
            val vh = holder as MonthHolder
            vh.bindMonth(position)
        }
    }

    inner class HistoryHolder(private val binding: HistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(historyItem: HistoryItem, position: Int) {

            historyItem.response?.let { response ->

                binding.pointsText.text = pointsFormatter.formatPoints(context, response.pointsAmount)
                binding.pointsText.contentDescription = pointsFormatter.stripSign(pointsFormatter.formatAdaEarnedOrSpent(context, response.pointsAmount))
                // CERTIFICATE rows show a remote image, EXPIRED rows an expiry icon, and all other
                // types an add icon. Each branch sets the visibility of both views because holders
                // are recycled across row types.
                if (response.activityType == "CERTIFICATE") {
                    binding.divider.text = (response.activityTitle)
                    binding.iconView.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    // Clearing cancels any load still pending from the row this holder showed
                    // before, so it cannot overwrite the fallback image set next; the fallback
                    // stays when the response has no images.
                    Glide.with(binding.imageView.context).clear(binding.imageView)
                    binding.imageView.setImageResource(R.drawable.dd_rewards_missing_item_resize_loyalty)
                    if (!response.images.isNullOrEmpty()) {
                        showImages(binding.imageView, response.images)
                    }
                } else if (response.activityType == "EXPIRED") {
                    binding.iconView.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                    binding.divider.text = (response.activityTitle)
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loyalty_points_expire))
                } else {
                    binding.iconView.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                    binding.divider.text = (response.activityTitle)
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_loyalty_reward_add))
                }

                val itemDate: Date? = historyItem.date
                // Cleared before the null check so a recycled holder never keeps the previous
                // row's date when this row has none.
                binding.dateText.text = ""
                binding.dateText.contentDescription = ""
                itemDate?.let { date ->
                    if ("EXPIRED" == response.activityType) {
                        binding.dateText.contentDescription = date.formatExpiryIsoDate()
                        binding.dateText.text = date.formatExpiryDate()
                    } else {
                        binding.dateText.contentDescription = date.formatDescriptionDate()
                        binding.dateText.text = date.formatDisplayDate()
                    }
                }

                // The divider is hidden when the next row is a month header
                binding.rowDivider.visibility = if (position != rows.size - 1 && getItemViewType(position + 1) == 1) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    inner class MonthHolder(private val binding: MonthHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindMonth(position: Int) {

            rowAt(position)?.let { item ->
                val month = item.monthIndex
                val months = context.resources.getStringArray(R.array.months)

                // monthIndex comes from Date.month, which is 0-based, so it indexes the months
                // array directly; for example, 0 selects the array's first entry.
                binding.monthText.text = months[month].uppercase()
            }
        }
    }

    private fun buildRows() {
        rows = mutableListOf()
        val now = Date()
        val cal = Calendar.getInstance()
        cal.time = now
        val today = cal.get(Calendar.MONTH)
        // Date.year counts years from 1900, so subtracting 1900 lets this value be compared
        // directly with actionDate.year.
        val thisYear = cal.get(Calendar.YEAR) - 1900

        // A month header is inserted whenever the month or year changes, except for the current
        // month of this year
        var lastMonth = -1
        var lastYear: Int? = null
        for (historyResponse in history) {
            val actionDate = historyResponse.createDate.parseHttpDate()

            val actionYear = actionDate?.year
            // Entries whose date does not parse get no header and leave lastMonth and lastYear
            // unchanged, but they are still added as rows with a null date.
            actionDate?.month?.let { month ->
                if ((lastMonth != month || lastYear != actionYear) && (today != month || thisYear != actionYear)) {
                    rows.add(HistoryItem(monthIndex = month))
                }
                lastMonth = month
                lastYear = actionYear
            }

            rows.add(HistoryItem(historyResponse, actionDate))
        }
    }

    fun setHistory(value: List<PointsHistoryResponse>) {
        history = value
        // Rows must be rebuilt before notifying, because every adapter callback reads rows and not
        // history.
        buildRows()
        notifyDataSetChanged()
    }

    private fun showImages(view: ImageView, images: List<Image>) {
        // Builds a tile-category image path from the response's images; the placeholder stays
        // visible until Glide finishes loading.
        val tilePath = core.ImageUrlFactory.MenuBuilder(context).setImages(images).setCategory("tile").build()

        Glide.with(view.context)
                .load(tilePath)
                .placeholder(R.drawable.dd_rewards_missing_item_resize_loyalty)
                .into(view)
    }
}
