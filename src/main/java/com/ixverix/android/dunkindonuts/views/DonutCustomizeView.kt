/*
 * Builds a list of donut rows where the user splits a fixed number of donuts, variety, across
 * flavors with plus and minus buttons. setDonutData clears the layout, adds a header showing the
 * running total against variety, and inflates one row per donut after sortRemoteFirst. Each row's
 * count comes from qtyMap or, before any user change, from a default equal share. qtyMap is
 * changed in place and is the state that survives: the companion's click handlers write to it and
 * then often call setDonutData again with the same map, which recreates every row. Count and
 * upcharge changes go to the optional OnModifiersChangedListener.
 */
package com.ixverix.android.dunkindonuts.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.airbnb.lottie.LottieAnimationView
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import common.AnalyticsTracker as AnalyticsDataHolder
import common.AnalyticsTracker
import common.ContainerLayout as BaseLayout
import com.ixverix.android.sdk.cart.menu.Modifier as DonutModifier
import common.ExceptionLogger
import common.ItemImageLoader
import common.OnModifiersChangedListener
import com.ixverix.android.sdk.cart.menu.MenuItem as ProductInfo
import common.formatDonutName
import common.isNumeric
import common.sortRemoteFirst
import common.totalCount

/**
 * Number of rows that get the default share, and its divisor: variety 12 gives 2 to each of the
 * first six available rows.
 */
private const val GROUP_SIZE = 6
/**
 * A row reaching this count on a plus tap triggers a full rebuild in onPlusClicked; nothing else
 * here compares against it.
 */
private const val MAX_QUANTITY = 12

class DonutCustomizeView : BaseLayout {

    /**
     * Every notification goes through a safe call, so with no listener set, count and upcharge
     * changes are not reported.
     */
    private var modifiersChangedListener: OnModifiersChangedListener? = null
    private val context: Context
    private val container = this
    /**
     * Turns off the default share in updateCountViews once any plus or minus is tapped; nothing in
     * this class sets it back to false.
     */
    private var userChangedQuantity = false
    /**
     * Stored by setDonutData so trackVariety can report the product's name and category.
     */
    private var lastBundle: ProductInfo? = null
    /**
     * Read once per instance from the settings manager singleton and passed to every row's image
     * loader.
     */
    private var placeholderUrl: String? = DunkinSettingsManager.getInstance().loadScreenAnimationUrl

    fun setOnModifiersChangedListener(listener: OnModifiersChangedListener?){
        this.modifiersChangedListener = listener
    }

    constructor(context: Context) : super(context) { this.context = context }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { this.context = context }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { this.context = context }

    /**
     * Rebuilds the whole list on each call, so it serves both the first display and every refresh
     * after a click. qtyMap maps menuItemId to the chosen count and is mutated here: default
     * shares are added and entries of unavailable donuts are removed. A null qtyMap is accepted,
     * but then no counts are stored anywhere.
     */
    fun setDonutData(donuts: List<DonutModifier>, variety: Int, qtyMap: HashMap<String, Int>?, bundle: ProductInfo?) {
        var inflater: LayoutInflater

        // Clearing first keeps repeated calls from stacking extra headers and rows.
        container.removeAllViews()

        lastBundle = bundle
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot set, inflate returns the container itself, so the total view is looked
        // up across the whole container.
        val finalView = inflater.inflate(R.layout.customize_donut_message, container, true)
        val totalView = finalView.findViewById<TextView>(R.id.added_donut)

        val sortedDonuts = donuts.sortRemoteFirst()
        // The index follows the sorted order of available rows, so the default split goes to the
        // first GROUP_SIZE available sorted rows.
        var availableIndex = 0
        for (i in sortedDonuts.indices) {
            val donut = sortedDonuts[i]
            val donutView: View
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            donutView = inflater.inflate(R.layout.bulk_donut_available_modifier, container, false)

            val donutName = donutView.findViewById<TextView>(R.id.modifier_name)
            val modifierCalorie = donutView.findViewById<TextView>(R.id.modifier_calorie)

            // Unavailable rows get GROUP_SIZE, which fails the index check in updateCountViews, so
            // they never receive a default share.
            val finalI = if (donut.isUnavailable) GROUP_SIZE else availableIndex++

            donutName.text = donut.name.formatDonutName()
            modifierCalorie.text = parseDonutName(donut.name)

            donutView.findViewById<AppCompatImageView>(R.id.itemImageView).let {
                val loader = donutView.findViewById<LottieAnimationView>(R.id.lav_loader)
                ItemImageLoader(context, it, donut.images, R.drawable.ic_donut_default,loader,placeholderUrl)
                        .load()
            }

            // Greys the name and calorie text, replaces the calorie text with the unavailable
            // message and dims the image to 30% opacity.
            if (donut.isUnavailable){
               modifierCalorie.setText(R.string.currentlyUnavailable)
               modifierCalorie.setTextColor(this.resources.getColor(R.color.disable_colour,null))
               donutName.setTextColor(this.resources.getColor(R.color.disable_colour,null))
               donutView.findViewById<AppCompatImageView>(R.id.itemImageView).alpha = 0.3f
            }
            //View group operation
            val llBulkDonutOperation = donutView.findViewById<LinearLayoutCompat>(R.id.llBulkDonutOperation)

            //Selected item count text view
            val totalSelectedItems = donutView.findViewById<TextView>(R.id.pre_selected_item)
            val minus = donutView.findViewById<ImageView>(R.id.minus)
            val plus = donutView.findViewById<ImageView>(R.id.plus)

            // Each row's listeners capture that row's own views and donut, plus the shared map and
            // full list so the handler can rebuild.
            donutView.findViewById<ImageView>(R.id.minus).setOnClickListener { Companion.handleMinusClick(this, totalSelectedItems, minus, qtyMap, donut, totalView, variety, plus, llBulkDonutOperation, donuts, bundle, it) }

            // No stored count for this donut, so updateCountViews chooses between the default
            // share and zero.
            if (qtyMap == null || qtyMap.isEmpty() || !qtyMap.containsKey(donut.menuItemId)) {
                updateCountViews(finalI, donut.menuItemId, qtyMap, totalSelectedItems, minus, variety, donut.price, plus)
            } else {
                val qty = qtyMap[donut.menuItemId]
                if(qty != null){
                    totalSelectedItems.text = qty.toString()

                    // An unavailable donut with a count above 0 keeps only minus, so its count can
                    // be lowered but not raised.
                    if(donut.isUnavailable){
                        if (qty>0){
                            minus.visibility = View.VISIBLE
                            plus.visibility = View.INVISIBLE
                            totalSelectedItems.visibility = View.VISIBLE
                        }
                        else {
                            llBulkDonutOperation.visibility = View.GONE
                        }
                    }
                    if(qty==0) minus.visibility = View.INVISIBLE

                    // Once totalCount reaches variety, plus is hidden on every row with a stored
                    // count; updateCountViews does the same for the rest.
                    plus.visibility = if (variety <= qtyMap.totalCount()) View.INVISIBLE else View.VISIBLE
                } else {
                    updateCountViews(finalI, donut.menuItemId, qtyMap, totalSelectedItems, minus, variety, donut.price, plus)
                }
            }

            // Runs after the row's views were filled, so the entry was read above but leaves
            // qtyMap before the header total below is computed; the whole control group is hidden.
            if(donut.isUnavailable) {
                llBulkDonutOperation.visibility = View.GONE
                qtyMap?.entries?.removeIf { (key) -> return@removeIf key == donut.menuItemId }
            }

            plus.setOnClickListener {
                onPlusClicked(this, totalSelectedItems, qtyMap, donut, minus, totalView, variety, donutName.text.toString(), donuts, bundle, it)
            }

            container.addView(donutView)
        }

        // Example: 4 chosen with a variety of 6 fills the format with "4" and "6".
        totalView.text = formatTotalCount(qtyMap.totalCount().toString(), variety.toString())
        // Fires on every rebuild, including the one after each minus tap.
        modifiersChangedListener?.onBulkDonutItemCountChange()
    }

    /**
     * The resource string takes the current total first, then the variety.
     */
    private fun formatTotalCount(qty1: String, qty2: String): String {
        return String.format(resources.getString(R.string.total_donut_count_format), qty1, qty2)
    }

    /**
     * Integer division drops the remainder: variety 13 gives 2 per row, so six rows total 12, not
     * 13.
     */
    private fun toGroupCount(qty: Int): Int {
        return qty / GROUP_SIZE
    }

    private fun updateCountViews(index: Int, menuItemId: String, qtyHashMap: HashMap<String, Int>?, txtView: TextView, imageView: ImageView,
                                 variety: Int, price: Double, plus: ImageView) {

        // Until the user changes a quantity, the first GROUP_SIZE items get an equal share of the variety
        if (index < GROUP_SIZE && qtyHashMap.totalCount() != variety && !userChangedQuantity) {
            // Each share is stored before the next row is handled, so later rows see the growing
            // total; with variety 6, rows 0 to 5 each get 1.
            txtView.text = toGroupCount(variety).toString()
            // Read back from the text just written, so it equals the share unless the text is not
            // numeric, in which case 0 is used.
            val qty = (if (txtView.text.toString().isNumeric()) Integer.parseInt(txtView.text.toString()) else 0)
            qtyHashMap?.put(menuItemId, toGroupCount(variety))

            imageView.visibility = View.VISIBLE
            // Prefilled rows start with plus hidden; it reappears only when a later rebuild finds
            // the total below variety.
            plus.visibility = View.INVISIBLE

            // Reports the share times the price, e.g. 2 × 0.50 = 1.0; donuts with price 0 send
            // nothing.
            if(price!=0.0) modifiersChangedListener?.onUpChargeChanged(qty* price)
        } else {
            // Rows outside the default share start at zero with minus hidden, and plus shows only
            // while the stored total is below variety.
            txtView.text = "0"
            imageView.visibility = View.INVISIBLE
            plus.visibility = if (variety <= qtyHashMap.totalCount()) View.INVISIBLE else View.VISIBLE
        }


    }

    /**
     * Failures are logged and swallowed, so a tracking error cannot interrupt the plus tap that
     * called this.
     */
    private fun trackVariety(donutName: String) {
        try {
            val name = "Customized variety:$donutName"
            val flavor = lastBundle?.name
            val category = lastBundle?.categoryTitle
            // Name comes from the row and flavor and category from lastBundle; price and size are
            // values held by the tracker singleton.
            AnalyticsTracker.getInstance(context).trackCustomizedVariety(
                name,
                flavor,
                category,
                AnalyticsDataHolder.getInstance().analyticsTempPrice,
                AnalyticsDataHolder.getInstance().analyticsSizeSelected
            )
        } catch (e: Exception) {
            ExceptionLogger.logException(e)
        }

    }

    /**
     * Returns the text between the first '(' and the first ')', e.g. "Name (X)" gives "X". With no
     * ')', indexOf returns -1 and substring throws, which is logged and becomes an empty string;
     * "Surprise Me" returns empty without logging.
     */
    private fun parseDonutName(itemName: String): String {
        return when (itemName) {
            "Surprise Me" -> ""
            else -> {
                try {
                    itemName.substring(itemName.indexOf('(') + 1, itemName.indexOf(')'))
                } catch (e: Exception) {
                    ExceptionLogger.logException(e)
                    ""
                }
            }
        }

    }
    
    /**
     * The handlers live in the companion and take the view as a parameter, reaching its private
     * members through that reference.
     */
    companion object {
        private fun handleMinusClick(
            donutCustomizeView: DonutCustomizeView,
            totalSelectedItems: TextView,
            minus: ImageView,
            qtyHashMap: HashMap<String, Int>?,
            donut: DonutModifier,
            totalView: TextView,
            variety: Int,
            plus: ImageView,
            llBulkDonutOperation: LinearLayoutCompat,
            donuts: List<DonutModifier>,
            bundle: ProductInfo?,
            it: View
        ) {
            // Set first so the rebuild at the end no longer gives default shares to rows without a
            // stored count.
            donutCustomizeView.userChangedQuantity = true
            val qtyText = totalSelectedItems.text.toString()
            var count = 0
            // Non-numeric text leaves the map unchanged and count at 0, but the listener calls
            // below still run.
            if (qtyText.isNumeric()) {
                count = Integer.parseInt(qtyText) - 1
                when {
                    // Going below one clamps to 0 and hides minus: 1 becomes 0, and a tap at 0
                    // stays 0.
                    count <= 0 -> {
                        count = 0
                        minus.visibility = View.INVISIBLE
                    }
                }

                totalSelectedItems.text = count.toString()
                qtyHashMap?.put(donut.menuItemId, count)
                totalView.text = donutCustomizeView.formatTotalCount(qtyHashMap.totalCount().toString(), variety.toString())
            }
            donutCustomizeView.modifiersChangedListener?.onBulkDonutItemCountChange()


            // Sends the row's new count times price, not the change: going from 3 to 2 at 0.50
            // reports 1.0.
            if(donut.price!=0.0) donutCustomizeView.modifiersChangedListener?.onUpChargeChanged(count* donut.price)
            // For unavailable donuts plus stays hidden, and the group is hidden once the map has
            // entries but none for this donut.
            if(donut.isUnavailable){
                plus.visibility = View.INVISIBLE
                when {
                    qtyHashMap!=null && qtyHashMap.isNotEmpty() && !qtyHashMap.containsKey(donut.menuItemId) -> {
                        llBulkDonutOperation.visibility = View.GONE
                    }
                }
            }
            // Rebuilds every row from qtyHashMap, so only the map and userChangedQuantity carry
            // this tap forward; the row views changed above are replaced.
            donutCustomizeView.setDonutData(donuts, variety, qtyHashMap, bundle)
        }

        private fun onPlusClicked(
            donutCustomizeView: DonutCustomizeView,
            totalSelectedItems: TextView,
            qtyHashMap: HashMap<String, Int>?,
            donut: DonutModifier,
            minus: ImageView,
            totalView: TextView,
            variety: Int,
            donutNameTxt: String,
            donuts: List<DonutModifier>,
            bundle: ProductInfo?,
            it: View
        ) {
            donutCustomizeView.userChangedQuantity = true
            // Unparsable text counts as 0, so the first tap writes 1.
            val qty = (if (totalSelectedItems.text.toString().isNumeric()) Integer.parseInt(totalSelectedItems.text.toString()) else 0)
            totalSelectedItems.text = (qty + 1).toString()
            qtyHashMap?.put(donut.menuItemId,qty + 1)
            minus.visibility = View.VISIBLE
            totalView.text = donutCustomizeView.formatTotalCount(qtyHashMap.totalCount().toString(), variety.toString())
            // True only when the row goes from 0 to 1, so analytics fire on the first pick and not
            // on later increases.
            if (qty + 1 <= 1) donutCustomizeView.trackVariety(donutNameTxt)

            donutCustomizeView.modifiersChangedListener?.onBulkDonutItemCountChange()

            // As in the minus path, this reports the row's total upcharge after the change.
            if(donut.price!=0.0) donutCustomizeView.modifiersChangedListener?.onUpChargeChanged((qty+1) *donut.price)
            // Other taps update only this row and the header in place. Example: variety 6 with 5
            // chosen; the sixth tap makes totalCount 6, and the rebuild hides plus on every row.
            if (variety <= qtyHashMap.totalCount() || MAX_QUANTITY == qty + 1) {
                donutCustomizeView.setDonutData(donuts, variety, qtyHashMap, bundle)
            }
        }
    }


}
