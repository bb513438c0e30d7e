/*
 * Binds a RecyclerView list whose position 0 is a filter badge and whose later positions show the
 * entries of items, shifted by one. Tapping an option flips its selection in items, copies that
 * flag into any filteredItems entry with the same id, restyles the row and reports to the
 * listener. Tapping the badge hands all items to the listener's moreFilter. selectedCount is
 * recounted each time a row or the badge is styled. updateFilter and setClickable change shared
 * state and then redraw every row.
 */
package app

import common.AccessibilityUtils
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R
import com.google.android.gms.common.util.CollectionUtils
import core.AppUtils.dpToPx

class FilterAdapter(
    private val context: Context,
    private val items: MutableList<FilterOption>,
    private val listener: OptionSelectionListener,
    private val maxSelection: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes that onCreateViewHolder and getItemViewType compare; the two values only
     * need to differ.
     */
    private val ALL_TYPE = 100
    private val OPTION_TYPE = 101

    /**
     * Count of selected options as of the last recount, which runs in setSelectedFilterCount.
     * onClick reads it before the clicked row is recounted, so it reflects the previous bind.
     */
    private var selectedCount = 0
    /**
     * Null until updateFilter runs. When it is non-empty, it replaces items as the list that
     * selectedCount is counted from.
     */
    private var filteredItems: MutableList<FilterOption>? = null
    /**
     * Starts false, so rows and the badge are grayed and have no click listeners until
     * setClickable(true).
     */
    private var clickable: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ALL_TYPE) {
            val binding = FilterBadgeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AllViewHolder(binding)
        } else {
            val binding = FilterOptionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            OptionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AllViewHolder -> {
                holder.bind()
            }
            is OptionViewHolder -> {
                // getItemViewType sends position 0 to AllViewHolder, so an option row never gets
                // it. For other rows, adapter position 3 binds items[2].
                if (position != 0) {
                    holder.bind(items, position - 1)
                }
            }
        }
    }

    // Position 0 holds the filter header, the options follow it.
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ALL_TYPE else OPTION_TYPE
    }

    /**
     * One extra slot for the badge: 4 options give 5 adapter positions.
     */
    override fun getItemCount(): Int = items.size + 1

    /**
     * position indexes items, not the adapter. Recounting selectedCount is a side effect here.
     * Text is gray when not clickable, and the dark drawable marks a selected option.
     */
    private fun changeBackground(position: Int, binding: FilterOptionBinding) {
        setSelectedFilterCount()
        binding.optionText.setTextColor(
            if (!clickable) {
                ContextCompat.getColor(context, R.color.gray70)
            } else {
                ContextCompat.getColor(context, R.color.header_black)
            }
        )
        if (items[position].isSelected()) {
            binding.optionLayout.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_filter_corner_dark)
        } else {
            binding.optionLayout.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_filter_corner_lite)
        }
    }

    private fun setSelectedFilterCount() {
        // CollectionUtils.isEmpty treats null and empty alike, so before updateFilter, or after it
        // with an empty list, the count comes from items. With 2 selected in items and 1 selected
        // in filteredItems, the result is 1.
        selectedCount = if (CollectionUtils.isEmpty(filteredItems)) {
            items.filter { it.isSelected() }.size
        } else {
            filteredItems?.filter { it.isSelected() }?.size ?: 0
        }
    }

    /**
     * Copies each filteredItems flag onto every items entry with the same id and keeps the list
     * for later counting. Items with no match keep their flag. Every pair is compared, so the work
     * grows as items times filteredItems.
     */
    fun updateFilter(filteredItems: MutableList<FilterOption>) {
        this.filteredItems = filteredItems
        for (i in items.indices) {
            for (j in filteredItems.indices) {
                if (items[i].getId() == filteredItems[j].getId()) {
                    items[i].setSelected(filteredItems[j].isSelected())
                }
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Pushes items[position]'s flag to every filteredItems entry with that id, the reverse of
     * updateFilter, so both lists agree when counting. Does nothing while filteredItems is null.
     */
    private fun syncFiltered(position: Int) {
        filteredItems?.filter { it.getId() == items[position].getId() }
            ?.forEach { it.setSelected(items[position].isSelected()) }
    }

    /**
     * The full redraw is what attaches or clears the click listeners and switches text and icon
     * colors.
     */
    fun setClickable(isClickable: Boolean) {
        clickable = isClickable
        notifyDataSetChanged()
    }

    inner class OptionViewHolder(val binding: FilterOptionBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * position is already an items index. The listener is set or cleared on every bind because
         * holders are recycled.
         */
        fun bind(options: List<FilterOption>, position: Int) {
            binding.optionLayout.contentDescription =
                options[position].getName() + context.getString(R.string.filter_option_content_description)
            binding.optionText.text =
                options[position].getName()
            changeBackground(position, binding)

            if (clickable) {
                binding.optionLayout.setOnClickListener(this)
            } else {
                binding.optionLayout.setOnClickListener(null)
            }
        }

        override fun onClick(view: View?) {
            // Subtracts one for the badge at position 0. A detached holder reports -1
            // (NO_POSITION), giving -2; taps out of range change no option but still reach the
            // redraw below.
            val selectedPosition = bindingAdapterPosition - 1
            if (selectedPosition < 0 || selectedPosition >= items.size){

            }else if (selectedCount < maxSelection) {
                items[selectedPosition].setSelected(items[selectedPosition].isSelected().not())
                syncFiltered(selectedPosition)
                changeBackground(selectedPosition, binding)
                listener.onItemSelected(selectedPosition, items, true)

            } else {
                val isItemSelected = items[selectedPosition].isSelected()
                items[selectedPosition].setSelected(false)
                syncFiltered(selectedPosition)
                changeBackground(selectedPosition, binding)
                if (isItemSelected) {
                    listener.onItemSelected(selectedPosition, items, true)
                }
            }
            // Redraws everything so the badge count and every row style reflect the change.
            notifyDataSetChanged()
        }
    }

    inner class AllViewHolder(val binding: FilterBadgeBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Colors the icon by clickable. When any option is selected, it shows the count bubble and
         * the dark background; otherwise it hides the bubble and uses the lite background.
         */
        fun bind() {
            if (clickable) {
                binding.filterListLayout.setOnClickListener(this)
                binding.filterIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.header_black), PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.filterListLayout.setOnClickListener(null)
                binding.filterIcon.setColorFilter(
                    ContextCompat.getColor(context, R.color.gray70), PorterDuff.Mode.SRC_IN
                )
            }
            // 8 dp of horizontal padding is applied in both branches, keeping the top and bottom
            // padding from the layout.
            val padding = dpToPx(context, 8)
            setSelectedFilterCount()
            if (selectedCount > 0) {
                binding.countContainer.visibility = View.VISIBLE
                binding.filterSelectedCount.text = selectedCount.toString()
                binding.filterListLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_filter_corner_dark)
                binding.filterListLayout.setPadding(
                    padding, binding.filterListLayout.paddingTop,
                    padding, binding.filterListLayout.paddingBottom
                )
            } else {
                binding.filterListLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_filter_corner_lite)
                binding.countContainer.visibility = View.GONE
                binding.filterListLayout.setPadding(
                    padding, binding.filterListLayout.paddingTop,
                    padding, binding.filterListLayout.paddingBottom
                )
            }

            AccessibilityUtils.setAccessibilityInfo(binding.filterListLayout, "button", null, context.getString(R.string.filter))
        }

        /**
         * Passes the whole items list, not filteredItems.
         */
        override fun onClick(view: View?) {
            listener.moreFilter(items)
        }
    }
}
