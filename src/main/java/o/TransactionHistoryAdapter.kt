package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionHistory
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionLoyaltyHistory
import com.ixverix.android.dunkindonuts.newloyalty.network.model.TransactionOrderHistory
import com.ixverix.android.dunkindonuts.newloyalty.txnhistory.model.TransactionHistoryData
import com.ixverix.android.sdk.data.Image
import com.dunkinbrands.otgo.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Adapter that turns the list of transaction history entries into rows of three kinds: order rows,
 * loyalty rows and month headers. setOrders stores the source list and rebuilds items.
 * getItemCount, getItemViewType and every view holder read items by adapter position. The
 * repository formats addresses and points, and the listener receives busy state and order clicks.
 */
class TransactionHistoryAdapter(
    private val context: Context,
    private val listener: TransactionHistoryListener,
    private val repository: TransactionHistoryRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The source list last passed to setOrders. Only buildItems reads it, so a change here shows
     * up only after the next rebuild.
     */
    private var orders: List<TransactionHistory>? = ArrayList()
    /**
     * Rows built from orders. Each entry either wraps one TransactionHistory or holds only a month
     * number for a header. Indexes in this list are the adapter positions.
     */
    private var items: MutableList<TransactionHistoryData>? = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // The literals 0 and 1 match ORDER_HISTORY and LOYALTY_HISTORY. Any other view type,
            // which in practice is MONTH_HEADER (2), gets a month header holder.
            0 -> {
                val orderBinding =
                    OrderHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return OrderViewHolder(orderBinding)
            }
            1 -> {
                val loyaltyBinding =
                    LoyaltyHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return LoyaltyViewHolder(loyaltyBinding)
            }
            else -> {
                val monthBinding =
                    MonthHeaderItemBinding.inflate(LayoutInflater.from(context), parent, false)
                return MonthHeaderViewHolder(monthBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns zero while items is null, so the list stays empty until setOrders runs.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is computed from the same item that onCreateViewHolder used to pick the
        // holder, so each cast below matches the holder class for that type.
        if (getItemViewType(position) == ORDER_HISTORY) {
            getItem(position)?.order?.transactionOrderHistory?.let {
                (holder as OrderViewHolder).bind(
                    it,
                    position
                )
            }
        } else if (getItemViewType(position) == LOYALTY_HISTORY) {
            getItem(position)?.order?.transactionLoyaltyHistory?.let {
                (holder as LoyaltyViewHolder).bind(
                    it,
                    position
                )
            }
        } else {
            (holder as MonthHeaderViewHolder).bind(position)
        }
    }

    fun getItem(position: Int): TransactionHistoryData? {
        // An out-of-range position throws. Null is returned only when items itself is null.
        return items?.get(position)
    }

    /**
     * The ID of a row is its position. A rebuild that inserts a header therefore gives every row
     * after it a new ID.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemViewType(position: Int): Int {
        // When an entry has both records, the order record wins. Rows with neither record are
        // drawn as month headers.
        return if (items?.get(position)?.order?.transactionOrderHistory != null) {
            ORDER_HISTORY
        } else if (items?.get(position)?.order?.transactionLoyaltyHistory != null) {
            LOYALTY_HISTORY
        } else {
            MONTH_HEADER
        }
    }

    /**
     * Rebuilds items in the order orders arrives. A header is added whenever an order's month or
     * year differs from that of the previous dated order, except for the current month of this
     * year, which never gets a header. For example, if the current month is 5 and the orders fall
     * in months 5, 5, 4, the result is order, order, header(4), order.
     */
    private fun buildItems() {
        // Each rebuild starts from a new, empty list and does not append to the old one.
        items = ArrayList()
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH and Date.month are both zero-based, so currentMonth can be compared
        // directly with each entry's month below.
        var currentMonth = calendar.get(Calendar.MONTH)
        // Date.year is the year minus 1900. Entry years are read the same way below, so the two
        // values compare consistently.
        val currentYear = date.year
        // No month is -1, so the first dated entry always counts as a change of month.
        var prevMonth = -1
        var prevYear: Int? = null
        var month: Number?

        if (orders != null) {
            for (order in orders!!) {

                // A loyalty date is used only when there is no order date. Entries with neither
                // date get no header and leave prevMonth and prevYear unchanged.
                val orderDate = order.transactionOrderHistory?.orderDate
                    ?: order.transactionLoyaltyHistory?.transactionDate
                // The header stores this zero-based month, and MonthHeaderViewHolder later uses it
                // as an index into the months array.
                month = orderDate?.month
                val year = orderDate?.year

                if (month != null) {
                    // The year is compared as well as the month. For example, if the current month
                    // index is 2, an entry with month 2 from the previous year still differs in
                    // year, so it starts a group and gets a header.
                    if (prevMonth != month.toInt() || prevYear != year) {
                        // Add header for new month
                        if (currentMonth != month.toInt() || currentYear != year) items?.add(
                            TransactionHistoryData(
                                month = month.toInt()
                            )
                        )
                    }
                    // prevMonth and prevYear change only for dated entries. An undated entry
                    // between two entries from the same month therefore does not cause a second
                    // header.
                    prevMonth = month.toInt()
                    prevYear = year
                }
                // Every entry, dated or not, gets exactly one row, placed after any header it
                // triggered.
                items?.add(TransactionHistoryData(order))
            }
        }
    }

    /**
     * Nothing is shown until this is called. It replaces the source list, rebuilds the rows
     * synchronously, then redraws every row, because notifyDataSetChanged reports no per-row
     * changes.
     */
    fun setOrders(orders: List<TransactionHistory>) {
        this.orders = orders
        buildItems()
        notifyDataSetChanged()
    }

    private fun loadTileImage(view: ImageView, images: List<Image>?) {
        // The URL is built from the image list for the "tile" type. Glide then loads it
        // asynchronously into the view and shows the placeholder until the load finishes.
        val tileImageUrl = common.ImageUrls.Builder(context)
            .images(images)
            .type("tile")
            .build()

        Glide.with(view.context)
            .asDrawable()
            .load(tileImageUrl)
            .placeholder(R.drawable.dd_rewards_missing_item_resize_loyalty)
            .into(view)
    }

    private inner class OrderViewHolder(private val binding: OrderHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is set again on each bind because holders are recycled between rows.
         */
        fun bind(transaction: TransactionOrderHistory, position: Int) {
            // The same total is formatted twice: once as visible text and once as the spoken
            // content description.
            binding.priceText.text = String.format(
                Locale.getDefault(),
                binding.priceText.context.getString(R.string.priceDisplay),
                transaction.total
            )
            binding.priceText.contentDescription = String.format(
                Locale.getDefault(),
                binding.priceText.context.getString(R.string.ada_priceDisplay),
                transaction.total
            )
            if (isValidCheckNo(transaction.posCheckNo)) {
                // Pads with zeros on the left and keeps only the last three characters. Check "7"
                // becomes "007", and "12345" becomes "345".
                val posCheckNoStr = "000" + transaction.posCheckNo
                val checkNumber = posCheckNoStr.substring(posCheckNoStr.length - 3)
                val channel = if (isMobileChannel(transaction.channel)) context.getString(
                    R.string.mobile
                ) else context.getString(R.string.in_store)
                binding.orderContainer.visibility = View.VISIBLE

                // A click on a mobile order reports its orderId, and a click on any other order
                // reports its posCheckNo. Both also pass the adapter position.
                if (isMobileChannel(transaction.channel)) {
                    binding.orderContainer.setOnClickListener(
                        OrderClickListener(
                            transaction.orderId,
                            position
                        )
                    )
                } else {
                    binding.orderContainer.setOnClickListener(
                        OrderClickListener(
                            transaction.posCheckNo,
                            position
                        )
                    )
                }

                val orderNum = String.format(context.getString(R.string.orderNum), checkNumber)
                val realText = "$channel $orderNum"
                binding.orderNumberText.text = realText
                binding.orderNumberText.contentDescription = realText
            } else {
                // Clearing the listener and the text stops a recycled row without a valid check
                // number from keeping the previous row's click target and number.
                binding.orderContainer.setOnClickListener(null)
                binding.orderNumberText.text = ""
                binding.orderNumberText.contentDescription = null
            }

            // The count appears only for mobile orders with at least one item. INVISIBLE keeps the
            // view's space, so the layout does not shift.
            if (transaction.itemSize > 0 && isMobileChannel(transaction.channel)) {
                binding.itemCountText.text = transaction.itemSize.toString()
                binding.itemCountText.contentDescription =
                    "${transaction.itemSize} ${binding.priceText.context.getString(R.string.ada_item_count)}"
                // A count of 1 keeps the singular description. A count of 2 or more replaces it
                // with the plural one.
                if (transaction.itemSize > 1) binding.itemCountText.contentDescription =
                    "${transaction.itemSize} ${binding.priceText.context.getString(R.string.ada_item_count_plural)}"
                binding.itemCountText.visibility = View.VISIBLE
            } else {
                binding.itemCountText.visibility = View.INVISIBLE
            }

            // Show/Hide the address line
            if (transaction.address != null) {
                // The repository produces the address text. GONE in the else branch removes the
                // line's space entirely.
                binding.addressText.text = repository.formatAddress(transaction.address!!)
                binding.addressText.visibility = View.VISIBLE
            } else {
                binding.addressText.visibility = View.GONE
            }

            if (transaction.orderDate != null) {
                binding.dateText.contentDescription =
                    TransactionDateFormatter.accessibilityDate(transaction.orderDate!!)
                // withTime is true for non-mobile channels, so in-store orders also show the time.
                binding.dateText.text = TransactionDateFormatter.formatDate(
                    transaction.orderDate!!,
                    !isMobileChannel(transaction.channel)
                )
            }

            // Populate points field
            if (transaction.pointsEarned <= -1) {
                // A pointsEarned of -1 or less shows the asterisk text instead of a number, and
                // each such bind calls listener.setBusy(true).
                listener.setBusy(true)
                binding.pointsText.contentDescription =
                    context.resources.getString(R.string.ada_order_history_pts_earned_asterisk)
                binding.pointsText.text =
                    binding.root.resources.getString(R.string.order_history_pts_earned_asterisk)
            } else {
                // The earned points are formatted into both the visible text and the spoken text
                // from resource format strings.
                val points = String.format(
                    binding.root.resources.getString(R.string.order_history_pts_earned_value),
                    transaction.pointsEarned
                )
                binding.pointsText.contentDescription = String.format(
                    binding.root.resources.getString(R.string.ada_order_history_pts_earned_value),
                    transaction.pointsEarned
                )
                binding.pointsText.text = points
            }

            // Hides divider for last item in the sublist
            items?.let {
                // The divider is hidden when the next row is a month header. The last row keeps
                // it. position + 1 is read only when this row is not the last, so it stays in
                // range. For rows order, order, header, order, the divider is hidden on row 1 and
                // visible on rows 0 and 3.
                binding.divider.visibility = if (position != it.size - 1) {
                    if (getItemViewType(position + 1) == MONTH_HEADER) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private inner class LoyaltyViewHolder(private val binding: LoyaltyHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The points text and the points description both come from the repository. The
         * description is built from formatPointsValue, not formatPoints.
         */
        fun bind(transaction: TransactionLoyaltyHistory, position: Int) {
            binding.pointsText.text =
                repository.formatPoints(context, transaction.pointsEarned)
            binding.pointsText.contentDescription = repository.getPointsDescription(
                repository.formatPointsValue(
                    context, transaction.pointsEarned
                )
            )

            // Each branch sets the visibility of both image views, so a recycled row never shows
            // the other branch's image. Any type not listed here, including POINTSFORFEITED, gets
            // the expire icon.
            when (transaction.transactionType) {
                TYPE_EARNED -> {
                    binding.titleText.text = transaction.transactionTitle
                    binding.iconImage.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    // The placeholder is set before the asynchronous load starts, so a recycled
                    // row does not briefly show the previous row's tile.
                    binding.imageView.setImageResource(R.drawable.dd_rewards_missing_item_resize_loyalty)
                    loadTileImage(binding.imageView, transaction.imageUrl)
                }

                TYPE_NONTRANSACTIONAL_BONUS,
                TYPE_CANCELLED,
                TYPE_CSR -> {
                    binding.iconImage.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                    binding.titleText.text = transaction.transactionTitle
                    binding.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_loyalty_reward_add
                        )
                    )
                }

                else -> {
                    binding.iconImage.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                    binding.titleText.text = transaction.transactionTitle
                    binding.iconImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            context, R.drawable.ic_loyalty_points_expire

                        )
                    )
                }
            }

            if (transaction.transactionDate != null) {
                // Earned and forfeited rows use the month-date text with the full spoken date.
                // Every other type uses the short date.
                if (TYPE_EARNED == transaction.transactionType || TYPE_POINTS_FORFEITED == transaction.transactionType) {
                    binding.dateText.contentDescription =
                        TransactionDateFormatter.accessibilityFullDate(transaction.transactionDate!!)
                    binding.dateText.text =
                        TransactionDateFormatter.formatMonthDate(transaction.transactionDate!!)
                } else {
                    binding.dateText.contentDescription =
                        TransactionDateFormatter.accessibilityDate(transaction.transactionDate!!)
                    binding.dateText.text =
                        TransactionDateFormatter.formatShortDate(transaction.transactionDate!!)
                }
            }

            // Hides divider for last item in the sublist
            items?.let {
                binding.divider.visibility = if (position != it.size - 1) {
                    if (getItemViewType(position + 1) == MONTH_HEADER) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    private inner class MonthHeaderViewHolder(private val binding: MonthHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * it.month is a zero-based index into the months string array, so month 3 selects the
         * fourth name. Locale.ROOT makes the uppercase result independent of the device locale.
         */
        fun bind(position: Int) {
            val item = getItem(position)
            item?.let {
                val month = it.month
                val months = context.resources.getStringArray(R.array.months)
                binding.monthText.text = months[month].uppercase(Locale.ROOT)
            }
        }
    }

    /**
     * The id and position are captured at bind time, and a click forwards them unchanged to the
     * listener.
     */
    private inner class OrderClickListener(private val id: String, private val position: Int) :
        View.OnClickListener {

        override fun onClick(view: View) {
            listener.onOrderClicked(id, position)
        }
    }

    companion object {
        /**
         * These view type codes are returned by getItemViewType. onCreateViewHolder repeats 0 and
         * 1 as literals, so the values must stay in step.
         */
        private const val ORDER_HISTORY = 0
        private const val LOYALTY_HISTORY = 1
        private const val MONTH_HEADER = 2

        /**
         * These values are compared with transactionType by exact string equality in
         * LoyaltyViewHolder.
         */
        private const val TYPE_NONTRANSACTIONAL_BONUS = "NONTRANSACTIONALBONUS"
        private const val TYPE_CANCELLED = "REWARDCANCELLED"
        private const val TYPE_EARNED = "REWARDEARNED"
        private const val TYPE_CSR = "CSRADJUSTMENT"
        private const val TYPE_POINTS_FORFEITED = "POINTSFORFEITED"
    }
}

/** A POS check number worth showing: non-empty and not "0". */
private fun isValidCheckNo(posCheckNo: String?): Boolean = common.CommonUtils.isValidId(posCheckNo)

/** Orders placed in the app rather than at the counter. */
private fun isMobileChannel(channel: String?): Boolean = common.OrderUtils.isMobileOrder(channel)

/** Date texts of the transaction history rows. */
private object TransactionDateFormatter {
    /** The spoken date of an order row. */
    fun accessibilityDate(date: Date): String = DateFormatter.formatForAccessibility(date)

    /** The spoken date of an earned or forfeited points row. */
    fun accessibilityFullDate(date: Date): String = DateFormatter.formatForAccessibility(date)

    /** "5/1", with the time added for in-store orders ("5/1 8:30 AM"). */
    fun formatDate(date: Date, withTime: Boolean): String =
        if (withTime) DateFormatter.formatShortDate(date) + " " + DateFormatter.formatTime(date)
        else DateFormatter.formatShortDate(date)

    // Used for earned and forfeited loyalty rows.
    fun formatMonthDate(date: Date): String = DateFormatter.formatMonthDate(date)

    // Used for every other loyalty type. formatDate calls DateFormatter.formatShortDate directly
    // rather than going through this function.
    fun formatShortDate(date: Date): String = DateFormatter.formatShortDate(date)
}
