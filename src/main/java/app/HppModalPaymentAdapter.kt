/*
 * Builds the payment list for a modal: stored payment methods, optional Paze and Google Pay
 * entries at the top, and a trailing add-card row. The constructor moves the recent payment from
 * DunkinSettingsManager to the front and selects it if it is valid; otherwise it does the same
 * with the default item. After that, setPazeVisible may prepend Paze. Binding checks the row that
 * matches selectedItem and calls selectItem, which notifies cancelListener and passes the card
 * type on to tooltipListener. The count field follows the number of list entries and serves as the
 * insertion index for addItem.
 */
package app

import common.PaymentUtils
import payment.PaymentMethodComparator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R

class HppModalPaymentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, ReloadCardListener {
    /**
     * A value of -1 means no custom checkbox background has been set through setDefaultBackground.
     */
    private var defaultBackground = -1
    private var items: MutableList<PaymentMethod> = ArrayList()
    private var selectedItem: PaymentMethod? = null
    /**
     * Keeps the last selected row so a tap can uncheck it directly, without rebinding the list.
     */
    private var selectedHolder: ItemViewHolder? = null
    private var tooltipListener: ReloadCardListener? = null
    private var googlePayVisible = false
    /**
     * Kept in step with items as entries are prepended, added or removed, so addItem inserts just
     * before the add-card row.
     */
    private var count = 0
    private val context: Context
    private val cancelListener: PaymentListListener?

    companion object {
        // These shared instances let setGooglePayVisible remove Google Pay by equality and compare
        // selectedItem to it by identity.
        private val googlePayItem: PaymentMethod = PaymentMethod()
        private val pazeItem: PaymentMethod = PaymentMethod()

        init {
            googlePayItem.setCardType("Google Pay")
            googlePayItem.setCardName("Google Pay")
            googlePayItem.setDisplayName("Google Pay")
            pazeItem.setCardType("Paze")
            pazeItem.setCardName("Paze")
            pazeItem.setDisplayName("Paze")
        }
    }

    constructor(
        context: Context,
        items: List<PaymentMethod>?,
        cancelListener: PaymentListListener?,
        pazeVisible: Boolean
    ) {
        this.context = context
        this.cancelListener = cancelListener
        // A null list leaves items empty and count at 0.
        if (items != null) {
            val recent = DunkinSettingsManager.getInstance().hppRecentPayment
            selectedItem = recent

            // ensure recent payment method is the first payment in the dropdown list
            for (item in items) {
                // The recent payment's validity is checked on every pass. Each item that matches
                // it is placed at index 0, so if several match, the last one ends up first.
                if (PaymentUtils.isValidPayment(recent)) {
                    if (PaymentMethodComparator.matches(recent, item)) {
                        this.items.add(0, item)
                    } else {
                        this.items.add(item)
                    }
                } else {
                    // Without a valid recent payment, the default item goes first and is selected.
                    // isDefault can be null, which is why it is compared with true.
                    if (item.isDefault() == true) {
                        this.items.add(0, item)
                        selectedItem = item
                    } else {
                        this.items.add(item)
                    }
                }
            }
            // This count covers the stored items only; setPazeVisible adds one more if Paze is
            // shown.
            count = items.size
        }
        setPazeVisible(pazeVisible)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 is the add-card button and anything else is a payment row.
        return if (viewType == 1) {
            // add credit card view holder
            val binding: AddCreditCardButtonBinding? = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.add_credit_card_button, parent, false
            )
            AddCardViewHolder(binding!!)
        } else {
            val binding: HppModalPaymentItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.hpp_modal_payment_item, parent, false
            )
            ItemViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the add-card row, because getItemCount adds one to the list
        // size.
        return if (position == itemCount - 1) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // The position indexes items directly; the add-card position never reaches this branch
            // because its holder is an AddCardViewHolder.
            val item = items[position]
            val brand = if (item != null) item.getCardType() else null
            // A null card type leaves icon null, so no image is set for this row.
            val icon = brand?.let(::iconForBrand)
            if (icon != null) {
                if (icon != -1) {
                    holder.binding.paymentIcon.setImageResource(icon)
                }
            }
            // The background is only applied once setDefaultBackground has supplied a resource.
            if (defaultBackground != -1) {
                holder.binding.checkBox.setBackground(
                    ContextCompat.getDrawable(
                        holder.binding.checkBox.context,
                        defaultBackground
                    )
                )
            }
            val formattedType: String?
            if (item != null) {
                // A Paze row shows the logo in place of the text, and its text and content
                // description are left untouched.
                if (item.getCardType() == "Paze") {
                    holder.binding.paymentText.setVisibility(View.GONE)
                    holder.binding.pazeLogo.setVisibility(View.VISIBLE)
                } else {
                    formattedType = describe(item)
                    holder.binding.paymentText.setVisibility(View.VISIBLE)
                    holder.binding.pazeLogo.setVisibility(View.GONE)
                    holder.binding.paymentText.text = formattedType
                    holder.binding.paymentIcon.contentDescription = formattedType
                }
            }
            // With nothing selected, row 0 is selected when it is bound. Because selectItem sets
            // selectedItem, later binds take the matching branch instead.
            if (selectedItem == null) {
                // select the first item
                if (position == 0) {
                    holder.binding.checkBox.isChecked = true
                    selectItem(item, holder)
                }
            } else if (PaymentMethodComparator.matches(
                    selectedItem,
                    item
                )
            ) {
                // selectItem runs on every bind of the matching row, so cancelListener and
                // tooltipListener are notified again on each rebind.
                holder.binding.checkBox.isChecked = true
                selectItem(item, holder)
            } else {
                holder.binding.checkBox.isChecked = false
            }
            holder.binding.container.setOnClickListener { view ->
                onPaymentItemClick(holder, item, view)
            }
        } else if (holder is AddCardViewHolder) {
            holder.binding.container.setOnClickListener { view ->
                onAddCardClick(view)
            }
        }
    }

    private fun onPaymentItemClick(holder: RecyclerView.ViewHolder, item: PaymentMethod?, view: View) {
        // The previously selected row is unchecked first, so only the tapped row stays checked.
        selectedHolder?.let {
            it.binding.checkBox.isChecked = false
        }
        (holder as ItemViewHolder).binding.checkBox.isChecked = true
        item?.let {
            selectItem(it, holder)
        }
    }

    private fun onAddCardClick(view: View) {
        // Adding a card is passed to cancelListener through clear().
        cancelListener?.clear()
    }

    override fun onSelectedReloadCard(card: String) {
        tooltipListener?.onSelectedReloadCard(card)
    }

    override fun onReady(show: Boolean) {}

    /**
     * Replaces the list and puts Google Pay back on top if it is visible; Paze is not re-added
     * here.
     */
    private fun setItems(items: MutableList<PaymentMethod>?) {
        this.items = items ?: ArrayList()
        count = this.items.size
        if (googlePayVisible) {
            this.items.add(0, googlePayItem)
            count++
        }
    }

    /**
     * Example: two cards plus Google Pay give a count of 3. The new card goes in at index 3, just
     * before the add-card row, and count becomes 4.
     */
    fun addItem(item: PaymentMethod) {
        if (!items.isEmpty()) {
            // add the item and notify the recycler view to update the new item
            items.add(count, item)
            notifyItemInserted(count++)
        } else {
            // items may be empty on quick reloads, set the recently added as the one
            // item in the list
            val newItems = ArrayList<PaymentMethod>()
            newItems.add(item)
            setItems(newItems)
            // An empty list is replaced through setItems, which can also prepend Google Pay, so
            // the whole list is rebound.
            notifyDataSetChanged()
        }
    }

    fun setPazeVisible(visible: Boolean) {
        // Paze is only added when it is requested and the listener reports it enabled; a null
        // listener means it is not added. No notify call is made here.
        if (visible && cancelListener?.isPazeEnabled() == true) {
            this.items.add(0, pazeItem)
            count++
        }
    }

    fun setGooglePayVisible(visible: Boolean) {
        // Google Pay is prepended and becomes the selection only when nothing else is selected.
        if (visible) {
            // paying with Google Pay
            if (selectedItem == null) {
                selectedItem = googlePayItem
            }
            items.add(0, googlePayItem)
            notifyItemInserted(0)
            count++
        } else {
            // The removal uses equality and is reported at position 0, which is where
            // setGooglePayVisible and setItems place Google Pay.
            if (items.remove(googlePayItem)) {
                notifyItemRemoved(0)
                count--
                if (selectedItem === googlePayItem) {
                    // Clearing the selection rebinds every row, so row 0 becomes selected again.
                    updateSelectedItem(null)
                }
            }
        }
        // setItems reads this flag to decide whether Google Pay is re-added.
        googlePayVisible = visible
    }

    fun setDefaultBackground(defaultBackground: Int) {
        this.defaultBackground = defaultBackground
    }

    /**
     * Records both the item and its holder, notifies cancelListener, then sends the card type
     * through onSelectedReloadCard to tooltipListener.
     */
    private fun selectItem(item: PaymentMethod?, holder: ItemViewHolder) {
        selectedItem = item
        selectedHolder = holder
        cancelListener?.onPaymentSelected()
        item?.let {
            it.getCardType()?.let { type ->
                onSelectedReloadCard(type)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size + 1 // added one for add card
    }

    /**
     * PaymentUtils is tried first. The Google Pay and Paze drawables are used only when it returns
     * -1, and an unknown brand stays -1.
     */
    private fun iconForBrand(brand: String): Int {
        var icon = PaymentUtils.getCardIcon(brand)
        if (-1 == icon) {
            if ("Google Pay" == brand) {
                icon = R.drawable.ic_google_pay_mark
            } else if ("Paze" == brand) {
                icon = R.drawable.paze
            }
        }
        return icon
    }

    /**
     * Google Pay gets the formatted "use payment for this order" text with the Google Pay name.
     * Every other card gets a title built from its type and the last four characters of its
     * account number.
     */
    private fun describe(item: PaymentMethod): String {
        return when {
            "Google Pay" == item.getCardType()  -> String.format(
                context.getString(R.string.usePaymentForThisOrder),
                context.getString(R.string.googlePay))
            else -> PaymentMethodComparator.titleFor(context, item.getCardType(), item.getAccountNumber()?.takeLast(4)).toString()
        }
    }

    fun getSelectedItem() = selectedItem

    /**
     * A full rebind follows, and with null the first row becomes selected again when it is bound.
     */
    fun updateSelectedItem(item: PaymentMethod?) {
        selectedItem = item
        notifyDataSetChanged()
        cancelListener?.onPaymentSelected()
    }

    fun setTooltipListener(tooltipListener: ReloadCardListener?) {
        this.tooltipListener = tooltipListener
    }

    /**
     * Ids equal positions, so an entry's id changes whenever something is inserted above it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ItemViewHolder(val binding: HppModalPaymentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AddCardViewHolder(val binding: AddCreditCardButtonBinding) :
        RecyclerView.ViewHolder(binding.root)
}
