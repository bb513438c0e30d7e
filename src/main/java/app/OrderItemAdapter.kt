/*
 * Binds the items of an order to RecyclerView rows. Each row shows either a title view or a side
 * menu with the item's name, quantity, price, modifier description and its edit, delete and
 * quantity buttons. Adapter-wide state is read on every bind: the loading flag, quantity edit
 * mode, a selection counter and the list of added items. Each public setter changes that state and
 * redraws all rows with notifyDataSetChanged. Taps go through ItemClickListener and
 * ExpandClickListener, which do nothing while loading and otherwise hand the row's item to the
 * listener. Rows for unavailable items, or for items with unavailable modifiers, lose their
 * actions and show an error line.
 */
package app

import common.OrderItemListener as ItemActionListener
import common.CommonUtils
import core.RecommendationUtils as CustomizationChecker
import o.BaseOrderItemBinding as OrderItemLayoutBinding
import com.ixverix.android.sdk.cart.menu.MenuItem

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dunkinbrands.otgo.R
import java.util.Locale
import common.AnalyticsTracker

/**
 * editable decides whether quantity and edit controls can appear, hidePrice blanks the price, and
 * showUnavailable switches every row to a read-only summary that is applied after the normal
 * binding.
 */
class OrderItemAdapter(
    private val context: Context,
    private var items: List<MenuItem?>,
    private val listener: ItemActionListener?,
    private val editable: Boolean,
    private val hidePrice: Boolean,
    private val showUnavailable: Boolean
) : RecyclerView.Adapter<OrderItemAdapter.ItemViewHolder>() {

    /**
     * Moved up and down by updateSelectedCount. While it is nonzero, every row shows the title
     * view and skips the side-menu binding.
     */
    private var selectedCount = 0
    /**
     * Created on the first addItem call. A row whose item is in this list can show the expand
     * arrow. The list is emptied by an expand tap or by clearAddedItems.
     */
    private var addedItems: MutableList<MenuItem?>? = null
    private var quantityEditMode: Boolean = false
    private var loading: Boolean = false

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<OrderItemLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.order_item_layout,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position)
        // While the order reloads, the rows are drawn faded and take no taps.
        holder.itemView.alpha = if (loading) LOADING_ALPHA else 1f
        holder.itemView.isEnabled = !loading
    }

    /** Shows the rows as loading (faded, not tappable) or as loaded. */
    fun showShimmer(show: Boolean) {
        loading = show
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The position serves as the id, so an item's id changes whenever the list is reordered or
     * replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ItemViewHolder(
        private val binding: OrderItemLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads items on each call, so a list passed to setItems is used on the next redraw.
         */
        fun bind(position: Int) {
            val order = items[position]
            // This is set first because later steps replace it with null for unavailable or
            // errored rows. It must be reset on each bind because views are recycled.
            binding.sideMenu.rootLayout.setOnClickListener(ExpandClickListener(order))

            // updateSelectedCount can drive the count below zero. For example, -1 is reset here to
            // 0, so the row shows the side menu again.
            if (selectedCount < 0) selectedCount = 0
            if (selectedCount == 0) {

                val itemText = order?.displayName ?: order?.name

                // INVISIBLE hides quantity, price and edit but keeps their space, so the name
                // keeps its position. The arrow is removed entirely.
                if (order != null && order.isUnavailable) {
                    binding.sideMenu.name.text = CommonUtils.superscriptSymbol(itemText, '®')
                    binding.sideMenu.name.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.gray70
                        )
                    )
                    binding.sideMenu.quantity.visibility = View.INVISIBLE
                    binding.sideMenu.price.visibility = View.INVISIBLE
                    binding.sideMenu.editContainer.visibility = View.INVISIBLE
                    binding.sideMenu.arrow.visibility = View.GONE
                    binding.sideMenu.errorModifierText.visibility = View.VISIBLE

                    binding.sideMenu.errorModifierText.text = java.lang.String.format(
                        context.getString(R.string.is_currently_unavailable), itemText
                    )
                    binding.sideMenu.quantityLayout.visibility = View.GONE
                    binding.sideMenu.rootLayout.setOnClickListener(null)
                } else {
                    // Cleared because a recycled view may still hold an earlier error. The
                    // showUnavailable block reads this text to decide visibility.
                    binding.sideMenu.errorModifierText.text = ""
                    binding.sideMenu.description.visibility = View.VISIBLE
                    binding.sideMenu.description.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_color_body
                        )
                    )
                    binding.sideMenu.deleteBtn.setOnClickListener(ItemClickListener(order))
                    binding.sideMenu.editBtn.setOnClickListener(ItemClickListener(order))
                    // Edit is hidden for the bagel and customized assorted donut templates,
                    // matched ignoring case, and for the listed donut products.
                    binding.sideMenu.editBtn.visibility =
                        if (order?.menuItemTemplate
                                ?.equals("BagelMenuTemplate", ignoreCase = true) == true
                        ) View.GONE
                        else {
                            if (order?.menuItemTemplate
                                    ?.equals(
                                        "CustomizedAssortedDonutMenuTemplate",
                                        ignoreCase = true
                                    ) == true
                            ) View.GONE else {
                            // Edit is hidden for donut items with one of these product ids
                            if ((order?.productId?.equals("1001201", ignoreCase = true) == true
                                || order?.productId?.equals("4001239", ignoreCase = true) == true
                                || order?.productId?.equals("1001203", ignoreCase = true) == true
                                || order?.productId?.equals("1001202", ignoreCase = true) == true
                                || order?.productId?.equals("4001578", ignoreCase = true) == true)
                                && (itemText?.contains("Donut") == true
                                || itemText?.contains("donuts") == true
                                || itemText?.contains("Donuts") == true
                                || itemText?.contains("donut") == true)
                            ) View.GONE
                            else View.VISIBLE
                        }
                    }
                    binding.sideMenu.quantityBtn.setOnClickListener(ItemClickListener(order))
                    binding.sideMenu.quantity.visibility = View.VISIBLE
                    binding.sideMenu.quantity.text = String.format(
                        Locale.getDefault(),
                        "%d",
                        order?.quantity
                    )

                    binding.sideMenu.quantity.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sub_title_text
                        )
                    )
                    binding.sideMenu.name.text = CommonUtils.superscriptSymbol(itemText, '®')
                    binding.sideMenu.name.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sub_title_text
                        )
                    )
                    binding.sideMenu.price.visibility = View.VISIBLE
                    binding.sideMenu.price.text = java.lang.String.format(
                        context.getString(R.string.priceDisplay),
                        order?.price
                    )


                    // When the row is not editable, both control groups are removed and the price
                    // is pinned to the parent's right edge. Reassigning the params makes the view
                    // apply the new rule.
                    if (!editable) {
                        binding.sideMenu.quantityLayout.visibility = View.GONE
                        binding.sideMenu.editContainer.visibility = View.GONE

                        val params =
                            binding.sideMenu.price.layoutParams as RelativeLayout.LayoutParams
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        binding.sideMenu.price.layoutParams = params
                    } else {
                        // Quantity edit mode swaps the edit container for the quantity layout.
                        // INVISIBLE keeps the edit container's space so the row does not shift.
                        if (quantityEditMode) {
                            binding.sideMenu.quantityLayout.visibility = View.VISIBLE
                            binding.sideMenu.editContainer.visibility = View.INVISIBLE
                        } else {
                            binding.sideMenu.quantityLayout.visibility = View.GONE
                            binding.sideMenu.editContainer.visibility = View.VISIBLE
                        }
                    }
                    // The arrow needs three things: quantity edit mode off, the item present in
                    // addedItems (matched with MenuItem equality) and a customizable entry.
                    if (!quantityEditMode && addedItems?.isNotEmpty() == true && addedItems?.contains(
                            order
                        ) == true
                    ) {
                        // The index is at least 0 because contains was just checked.
                        val addOnItem = addedItems?.get(addedItems?.indexOf(order) ?: 0)
                        if (CustomizationChecker.isCustomizable(addOnItem)) {
                            binding.sideMenu.arrow.visibility = View.VISIBLE
                            binding.sideMenu.arrow.setOnClickListener(
                                ExpandClickListener(
                                    order
                                )
                            )
                        } else {
                            binding.sideMenu.arrow.visibility = View.GONE
                        }
                    } else {
                        binding.sideMenu.arrow.visibility = View.GONE
                    }
                    // Applied after the price was made visible, so hidePrice always wins in the
                    // normal branch.
                    if (hidePrice) {
                        binding.sideMenu.price.visibility = View.INVISIBLE
                    }
                    // Runs last so that a modifier error can override the visibility and listeners
                    // set above.
                    updateItemView(binding, order)
                }

                // Runs after both branches and overrides them. The error line stays visible only
                // if earlier steps left text in it: the unavailable message, a modifier error, or
                // nothing after the reset above.
                if (showUnavailable) {
                    binding.sideMenu.editContainer.visibility = View.GONE
                    binding.sideMenu.quantity.visibility = View.VISIBLE
                    binding.sideMenu.descriptionLayout.visibility = View.GONE
                    binding.sideMenu.quantityLayout.visibility = View.GONE
                    binding.sideMenu.errorModifierText.isVisible =
                        binding.sideMenu.errorModifierText.text.toString().isNotEmpty()

                    // The price comes back unless it is hidden or the item itself is unavailable.
                    if (!hidePrice && order?.isUnavailable != true) {
                        binding.sideMenu.price.visibility = View.VISIBLE
                    }
                }

            }
            // The title view and the side menu are mutually exclusive, and both follow
            // selectedCount.
            binding.titleView.root.visibility = if (selectedCount != 0) View.VISIBLE else View.GONE
            binding.sideMenu.root.visibility = if (selectedCount != 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Fills the description from the item's local state and turns the row into an error row when a
     * modifier is unavailable. Items without modifiers get neither.
     */
    private fun updateItemView(binding: OrderItemLayoutBinding, order: MenuItem?) {
        val modifiers = order?.modifiers
        if (!modifiers.isNullOrEmpty()) {
            val descriptions = order?.localState?.itemDescription
            val errorList = StringBuilder()

            errorList.append(descriptions ?: "")

            if (errorList.isNotEmpty()) {
                // Drops the last two characters. For example, a 10-character description shows its
                // first 8.
                errorList.replace(errorList.length - 2, errorList.length, "")
                binding.sideMenu.description.text = errorList.toString()
                binding.sideMenu.description.visibility = View.VISIBLE
            } else {
                binding.sideMenu.description.visibility = View.GONE
            }

            // The same builder is reused for the unavailable-modifier text, trimmed of surrounding
            // whitespace.
            errorList.clear()
            order?.localState?.let {
                it.modifierUnavailable?.let { value ->
                    errorList.append(value.trim())
                }
            }
            if (errorList.isNotEmpty()) {
                // With showUnavailable the currently_unavailable wording is used; otherwise the
                // modifier_error wording is used.
                if (showUnavailable) {
                    binding.sideMenu.errorModifierText.text =
                        String.format(
                            context.getString(R.string.currently_unavailable),
                            errorList
                        )
                } else {
                    binding.sideMenu.errorModifierText.text =
                        String.format(context.getString(R.string.modifier_error), errorList)
                }

                // An error row shows the quantity layout in place of the quantity text. It hides
                // edit and the arrow and clears the row's click listener, so the item cannot be
                // opened.
                binding.sideMenu.errorModifierText.visibility = View.VISIBLE
                binding.sideMenu.descriptionLayout.visibility = View.VISIBLE
                binding.sideMenu.quantity.visibility = View.GONE
                binding.sideMenu.quantityLayout.visibility = View.VISIBLE

                binding.sideMenu.editBtn.visibility = View.GONE
                binding.sideMenu.editContainer.visibility = View.INVISIBLE

                binding.sideMenu.rootLayout.setOnClickListener(null)
                binding.sideMenu.arrow.visibility = View.GONE
            } else {
                binding.sideMenu.errorModifierText.visibility = View.GONE
                binding.sideMenu.descriptionLayout.visibility = View.GONE
            }
        } else {
            // Without modifiers there is nothing to describe, so all description and error views
            // are removed.
            binding.sideMenu.description.visibility = View.GONE
            binding.sideMenu.errorModifierText.visibility = View.GONE
            binding.sideMenu.descriptionLayout.visibility = View.GONE
        }
    }

    /**
     * Redraws every row so that the quantity and edit controls swap and the arrows are hidden
     * while editing.
     */
    fun setQuantityEditMode(quantityEditMode: Boolean) {
        this.quantityEditMode = quantityEditMode
        notifyDataSetChanged()
    }


    /**
     * One listener class serves the quantity, edit and delete buttons and dispatches on the
     * clicked view's id. Any other id does nothing.
     */
    inner class ItemClickListener(private val item: MenuItem?) :
        View.OnClickListener {
        override fun onClick(v: View) {

            if (loading) return
            when (v.id) {
                R.id.quantityBtn -> {
                    listener?.onQuantityClick(item)
                }
                R.id.editBtn -> {
                    // An analytics event is tracked before the edit is forwarded.
                    AnalyticsTracker.getInstance(context).trackEvent("Checkout")
                    listener?.onEditClick(item, true)
                }
                R.id.deleteBtn -> {
                    listener?.onDeleteClick(item)
                }
            }
        }
    }

    /**
     * Attached to the row and to the arrow. It opens the item for editing only when the adapter is
     * editable, not in quantity edit mode and not loading.
     */
    inner class ExpandClickListener(private val item: MenuItem?) :
        View.OnClickListener {
        override fun onClick(v: View) {
            if (!editable || quantityEditMode || loading) return
            listener?.onEditClick(item, true)
            // After the edit is forwarded, the added items are dropped and the rows redrawn, so
            // every arrow disappears. The add-on analytics event fires only if the list held
            // entries.
            if (!addedItems.isNullOrEmpty()) {
                AnalyticsTracker.getInstance(context).trackAddOnEdit()
                addedItems?.clear()
                notifyDataSetChanged()
            }
        }
    }


    /**
     * Keeps the given list reference, not a copy, and redraws every row.
     */
    fun setItems(data: List<MenuItem?>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * Each call redraws every row. An increment shows title views; a decrement back to zero
     * restores the side menus.
     */
    fun updateSelectedCount(increment: Boolean) {
        if (increment) selectedCount++ else selectedCount--
        notifyDataSetChanged()
    }

    /**
     * Ignored in quantity edit mode, and null items are skipped. No redraw is requested here, so
     * an arrow appears only on the next notify.
     */
    fun addItem(item: MenuItem?) {
        if (quantityEditMode) return
        if (addedItems == null) addedItems = ArrayList()
        item?.let {
            addedItems?.add(it)
        }
    }

    /**
     * Redraws only when the list was ever created.
     */
    fun clearAddedItems() {
        addedItems?.let {
            it.clear()
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Alpha used by onBindViewHolder for rows drawn while loading.
         */
        private const val LOADING_ALPHA = 0.4f
    }
}
