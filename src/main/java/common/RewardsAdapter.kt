/*
 * Shows reward items in a RecyclerView and keeps a running total that is checked against a limit.
 * Each bound row gets the shared selectionListener, and row events select an item, add or remove
 * its price, or ask whether a price still fits. Every change to the total is passed to
 * onTotalChanged, and then refreshItems resets availability and notifies every row.
 * selectedPosition holds the one highlighted row.
 */
package common

import com.ixverix.android.dunkindonuts.newloyalty.rewardsdrawer.component.RewardDrawerItemView

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R

class RewardsAdapter (
    private val context: Context,
    val items: MutableList<RewardItem>,
    private var total: Int,
    private val limit: Int,
    private val isEnabled: Boolean,
    private val onTotalChanged: (Int) -> Unit
) :
    RecyclerView.Adapter<RewardsAdapter.ItemHolder>() {
    /**
     * -1 means no row has been selected yet, and highlightItem checks for it before clearing an
     * earlier row.
     */
    private var selectedPosition = -1

    /**
     * All rows share this one listener, and onItemSelected gets the row position that bindItem set
     * on the view.
     */
    private val selectionListener: RewardDrawerItemView.Listener = object : RewardDrawerItemView.Listener {
        override fun onItemSelected(item: RewardItem, position: Int) {
            highlightItem(position)
        }

        override fun onItemAdded(item: RewardItem) {
            adjustTotal(getItemPrice(item), isAdding = true)
        }

        override fun onItemRemoved(item: RewardItem) {
            adjustTotal(getItemPrice(item), isAdding = false)
        }

        // A null item counts as price 0, so it passes whenever the total is still within the
        // limit.
        override fun canAdd(item: RewardItem?): Boolean {
            return isWithinLimit(getItemPrice(item))
        }

        override fun onTotalChanged(total: Int) = adjustTotal(total, false)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
       return ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.inflate_rewards_drawer_items, parent, false))
    }

    class ItemHolder(val binding: InflateRewardsDrawerItemsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    /**
     * A missing item, model or price counts as 0.
     */
    private fun getItemPrice(item: RewardItem?): Int = item?.model?.price?.toInt() ?: 0

    /**
     * Preserves a single "selected" item in view and tracks the selection
     */
    private fun highlightItem(position: Int) {
        // The earlier row is cleared only when one exists and differs, so selecting the same row
        // again leaves its flag as it is.
        if (selectedPosition != -1 && selectedPosition != position) {
            items[selectedPosition].selected = false
            notifyItemChanged(selectedPosition, items[position])
        }
        val item = items[position]
        // Analytics gets a 1-based position, so row 0 is reported as "1".
        RewardsDrawerAnalytics.from(context).trackRewardDetailDropDownSelected(item.model?.title, item.category, (position + 1).toString())
        selectedPosition = position
    }

    /** Updates the total when the user increases or decreases an item's quantity */
    private fun adjustTotal(amount: Int, isAdding: Boolean){
        // Removing subtracts the price: a total of 300 with a 120 item removed becomes 180.
        total += if (isAdding) amount else -amount
        onTotalChanged.invoke(total)
        // The refresh runs after the total changes because each item's availability is computed
        // from the new total.
        refreshItems()
    }

    /** Checks if adding the price keeps the total within the limit */
    private fun isWithinLimit(price: Int) = total + price <= limit

    /** Marks items not yet added whose price no longer fits within the limit as unavailable, all others as available */
    private fun refreshItems() {
        // With a total of 300 and a limit of 500, an unadded item priced 250 gives 550, which is
        // over 500, so it becomes unavailable, while an item with a quantity above 0 stays
        // available.
        items.forEachIndexed { index, result ->
            if (result.quantity == 0 && !isWithinLimit(getItemPrice(result))) {
                result.available = false
                notifyItemChanged(index, result)
            } else {
                result.available = true
                notifyItemChanged(index, result)
            }
        }
    }

    private fun bindItem(holder: ItemHolder, position: Int) {
        val item = items[position]
        // The position is set on the view so that a later selection can report which row it came
        // from.
        holder.binding.rewardItemView.position = position
        holder.binding.rewardItemView.listener = selectionListener
        holder.binding.rewardItemView.bind(limit, isEnabled, item)
        holder.binding.rewardItemView.binding?.titleText?.let { view ->
            val text : CharSequence? = holder.binding.rewardItemView.binding?.titleText?.text
            val isAvailable = if (item.available) {
                "Available"
            } else {
                "Not Available"
            }
            // Screen readers hear the title text followed directly by the availability word, with
            // no separator between them.
            view.contentDescription = "$text$isAvailable"
        }
    }
}
