/*
 * Backs a RecyclerView list of payment choices: visible gift cards first, then stored payment
 * methods, then action rows (Google Pay, add gift card, add credit card) and extra wallet methods.
 * updateItemCount works out the row total and fills viewStates with one slot per action row that
 * should appear. getItemViewType maps a position to a row type by stepping past the gift card and
 * payment counts and then claiming those slots. bindItem fills the one shared item layout for that
 * type and attaches an ItemClickListener, which stores the chosen payment and redraws the old and
 * new checked rows. Every setter recomputes the count before notifying, and gift card balances
 * refresh on demand through GiftCardManager while a spinner runs.
 */
package com.ixverix.android.dunkindonuts.hpp.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R

import java.util.Calendar

import o.AppUtils
import common.GiftCardManager
import common.GiftCardBalanceUpdatedEvent as BalanceUpdatedEvent
import o.PaymentManager
import o.DateFormatter
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.PaymentSelectionListener as PaymentActionsListener
import common.PaymentMethodUtils
import common.PaymentUtils
import app.PaymentMethod
import app.PaymentMethod as PaymentSelection
import common.ResultCallback
import common.SelectPaymentAdapterItemBinding
import javax.inject.Inject
import common.EventBus

/**
 * The activity supplies strings, assets and the Glide context. toolbar receives selection and add
 * actions and also decides which rows exist; when it is null, no payment or gift card rows are
 * counted. hideGooglePay skips the Google Pay evaluation entirely, and isGooglePayLocked shows
 * that row with a lock and no click handler.
 */
class HppSelectPaymentAdapter(private var activity: Activity?, paymentItems: MutableList<PaymentMethod>?, giftCards: List<GiftCard>?, private val extraPaymentMethods: List<PaymentMethod>?, private val toolbar: PaymentActionsListener?, private val hideGooglePay: Boolean, private val showGooglePay: Boolean, private val isGooglePayLocked: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by the injector call in init and stays null until then; it is used only to post the
     * balance-updated event after a gift card refresh.
     */
    @Inject
    @JvmField
    var bus: EventBus? = null

    /**
     * Appended to any list given to setPaymentItems, and used as the source list when that list is
     * null.
     */
    private val pendingPaymentItems = mutableListOf<PaymentMethod>()
    /**
     * Holds the sorted list built by setPaymentItems, a new list rather than the caller's.
     */
    private var paymentItems: MutableList<PaymentMethod>? = null

    /**
     * Default cards come first; the field is null only until the first setGiftCards call, which
     * always stores a list.
     */
    private var giftCardItems: MutableList<GiftCard>? = null
    /**
     * Cached row total, written only by updateItemCount and returned by getItemCount.
     */
    private var itemCount = 0
    private var selectedPayment: PaymentSelection? = null
    /**
     * Adapter position of the row last bound as checked or clicked, so that row can be redrawn
     * unchecked when the selection moves.
     */
    private var selectedIndex = 0
    /**
     * Keyed by row type constant. A non-null ViewState means that action row should appear;
     * enabled true means no position has claimed it yet, and position records the claiming row so
     * later lookups for that same position return the same type.
     */
    private val viewStates: SparseArray<ViewState> = SparseArray<ViewState>()

    class PaymentViewHolder(val binding: SelectPaymentAdapterItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    /**
     * position is captured at bind time. The old selectedIndex is notified before it is
     * overwritten so that row rebinds unchecked, then the new row rebinds checked and the toolbar
     * hears of the choice last.
     */
    inner class ItemClickListener(private val payment: PaymentSelection, private val position: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            setSelectedPayment(payment)
            notifyItemChanged(selectedIndex)
            selectedIndex = position
            notifyItemChanged(position)
            if (toolbar != null) {
                toolbar.onPaymentSelected(payment)
            }
        }
    }

    init {
        // Must run first so bus is set before any refresh callback can post to it.
        DunkinApplication.getInstance().dunkinInjector.inject(this)
        // The constructor list is passed with resetLabels true, which blanks each payment's text
        // when a recent payment is stored.
        setPaymentItems(paymentItems, true)
        setGiftCards(giftCards)
        updateItemCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PaymentViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Worked example with 2 visible gift cards and 3 payments: positions 0 and 1 are gift cards, 2
     * to 4 are payments, and later positions claim action slots. Without a toolbar or with store
     * MT off only the add-gift-card slot is tried; otherwise Google Pay, add gift card and add
     * credit card are tried in that order. Because claiming changes viewStates, the type a later
     * position gets depends on the order in which positions are first asked after updateItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        // The null check keeps visibleGiftCardCount from reaching its non-null assertion.
        val giftCardCount = if (giftCardItems != null) visibleGiftCardCount else 0
        // Gift card rows also require GiftCardManager to hold at least one card, not just the
        // local list.
        return if (giftCardCount > 0 && position <= giftCardCount - 1 && !GiftCardManager.getInstance().giftCards.isEmpty()) {
            ITEM_TYPE_GIFT_CARD_ITEM
        } else {
            val paymentCount = if (paymentItems != null) paymentItems!!.size else 0
            if (paymentCount > 0 && position <= giftCardCount + paymentCount - 1) {
                ITEM_TYPE_PAYMENT_ITEM
            } else {
                // A slot is returned if still unclaimed, or if this same position claimed it
                // before; claiming clears enabled and stores the position.
                if (toolbar == null || !toolbar.isStoreMTEnabled()) {
                    var holder = viewStates[ITEM_TYPE_ADD_GIFT_CARD]
                    if (holder != null && (holder.enabled || holder.position == position)) {
                        holder.enabled = false
                        holder.position = position
                        viewStates.put(ITEM_TYPE_ADD_GIFT_CARD, holder)
                        return ITEM_TYPE_ADD_GIFT_CARD
                    }
                } else {
                    // The Google Pay slot is only tried when the app setting enables it; it exists
                    // in viewStates only when updateItemCount counted it.
                    if (DunkinSettingsManager.instance.isAndroidPayEnabled) {
                        val holder = viewStates[ITEM_TYPE_GOOGLE_PAY]
                        if (holder != null && (holder.enabled || holder.position == position)) {
                            holder.enabled = false
                            holder.position = position
                            viewStates.put(ITEM_TYPE_GOOGLE_PAY, holder)
                            return ITEM_TYPE_GOOGLE_PAY
                        }
                    }
                    val holder = viewStates[ITEM_TYPE_ADD_GIFT_CARD]
                    if (holder != null && (holder.enabled || holder.position == position)) {
                        holder.enabled = false
                        holder.position = position
                        viewStates.put(ITEM_TYPE_ADD_GIFT_CARD, holder)
                        return ITEM_TYPE_ADD_GIFT_CARD
                    }
                    // The add-credit-card slot is tried last among the action rows.
                    val ccHolder = viewStates[ITEM_TYPE_ADD_CC]
                    if (ccHolder != null && (ccHolder.enabled || ccHolder.position == position)) {
                        ccHolder.enabled = false
                        ccHolder.position = position
                        viewStates.put(ITEM_TYPE_ADD_GIFT_CARD, holder)
                        return ITEM_TYPE_ADD_CC
                    }
                }
                // Positions that match no slot become wallet rows when extra methods exist,
                // otherwise the default type from RecyclerView.Adapter.
                if (extraPaymentMethods != null && extraPaymentMethods.isNotEmpty()) {
                    ITEM_TYPE_ADD_WALLET
                } else super.getItemViewType(position)
            }
        }
    }

    /**
     * viewType is ignored; every row uses the same layout and bindItem decides which parts show.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val b = DataBindingUtil.inflate<SelectPaymentAdapterItemBinding>(LayoutInflater.from(parent.context), R.layout.select_payment_adapter_item, parent, false)
        return PaymentViewHolder(b!!)
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * The id is simply the position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Set selected payment option
     *
     * @param payment Selected payment option
     */
    fun setSelectedPayment(payment: PaymentSelection?) {
        selectedPayment = payment
    }

    /**
     * Get selected payment option
     *
     * @return Selected payment option
     */
    fun getSelectedPayment(): PaymentSelection? {
        return selectedPayment
    }

    /**
     * Set payment method items
     *
     * @param paymentItems Available payment method items
     * @param resetLabels A flag indicating whether or not to reset the labels.
     */
    fun setPaymentItems(paymentItems: MutableList<PaymentMethod>?, resetLabels: Boolean) {
        // Falls back to pendingPaymentItems when no list is given.
        var localPayments = paymentItems ?: pendingPaymentItems
        if (paymentItems != null) {
            // Adds the pending items to the caller's own list, so the caller sees the change.
            paymentItems.addAll(pendingPaymentItems)
        }

        val sortedPayments = mutableListOf<PaymentMethod>()
        // With a stored recent payment, matching entries move to the front, e.g. [A, B, C] with C
        // recent becomes [C, A, B]; if several match, the last one ends up first.
        val recentPayment = DunkinSettingsManager.instance.hppRecentPayment
        if (recentPayment != null) {
            for (payment in localPayments) {
                // Labels are blanked only in this branch, never when no recent payment is stored.
                if (resetLabels) payment.text = ""
                if (PaymentMethodUtils.isSamePaymentMethod(recentPayment, payment)) {
                    sortedPayments.add(0, payment)
                } else {
                    sortedPayments.add(payment)
                }
            }
        } else {
            // Without a recent payment, default methods move to the front by the same
            // insert-at-zero rule.
            for (payment in localPayments) {
                if (payment.isDefault == true) {
                    sortedPayments.add(0, payment)
                } else {
                    sortedPayments.add(payment)
                }
            }
        }

        // Stored before updateItemCount so the count uses the new list.
        this.paymentItems = sortedPayments
        updateItemCount()
        notifyDataSetChanged()
    }

    /**
     * Update gift card items
     *
     * @param giftCards Available gift cards
     */
    private fun updateGiftCards(giftCards: List<GiftCard>?) {
        // Default cards are inserted at index 0, so several defaults end up in reverse order; a
        // null input gives an empty list.
        val localCards = mutableListOf<GiftCard>()
        if (giftCards != null) {
            for (giftCard in giftCards) {
                if (giftCard.isDefault) {
                    localCards.add(0, giftCard)
                } else {
                    localCards.add(giftCard)
                }
            }
        }

        giftCardItems = localCards
    }

    /**
     * Set gift card items
     *
     * @param giftCards Available gift card items
     */
    fun setGiftCards(giftCards: List<GiftCard?>?) {
        // The cast is unchecked at runtime, so null entries can still reach giftCardItems;
        // removeNullGiftCards takes them out.
        updateGiftCards(giftCards as List<GiftCard>?)
        updateItemCount()
        notifyDataSetChanged()
    }

    fun removeNullGiftCards() {
        if (giftCardItems != null) {
            // Loops over a copy so removing from giftCardItems does not disturb the iteration; the
            // index is looked up again each time because earlier removals shift positions.
            for (giftCard in giftCardItems!!.toList()) {
                if (giftCard?.id == null) {
                    val index = giftCardItems!!.indexOf(giftCard)
                    giftCardItems?.removeAt(index)
                    updateItemCount()
                    // Removal is only animated when gift cards are visible, since otherwise they
                    // occupy no rows.
                    if (toolbar != null && toolbar.isDDCardEnabled()) notifyItemRemoved(index)
                }
            }
        }
    }

    /**
     * Update the total item count
     */
    private fun updateItemCount() {
        // Slots are rebuilt from scratch, which also resets every claim getItemViewType made.
        viewStates.clear()
        var count = 0
        // Payment and gift card rows are counted only when a toolbar is present.
        if (toolbar != null) {
            count = if (paymentItems != null) paymentItems!!.size else 0
            count += if (giftCardItems != null) visibleGiftCardCount else 0
        }
        // Wallet methods are always counted, one row each.
        if (extraPaymentMethods != null) {
            count += extraPaymentMethods.size
        }
        // Google Pay adds a row only when the setting is on, showGooglePay is true and store MT is
        // enabled.
        if (!hideGooglePay) {
            if (DunkinSettingsManager.instance.isAndroidPayEnabled && showGooglePay) {
                if (toolbar != null && toolbar.isStoreMTEnabled()) {
                    count++
                    val holder = ViewState()
                    holder.enabled = true
                    viewStates.put(ITEM_TYPE_GOOGLE_PAY, holder)
                } else {
                    viewStates.put(ITEM_TYPE_GOOGLE_PAY, null)
                }
            } else viewStates.put(ITEM_TYPE_GOOGLE_PAY, null)
        }
        // The add-gift-card row appears only while GiftCardManager holds no cards.
        if (GiftCardManager.getInstance().giftCards.isEmpty()) {
            count++
            val holder = ViewState()
            holder.enabled = true
            viewStates.put(ITEM_TYPE_ADD_GIFT_CARD, holder)
        } else {
            viewStates.put(ITEM_TYPE_ADD_GIFT_CARD, null)
        }
        // Example: with store MT on, 3 stored credit cards and a limit of 5, one add-credit-card
        // row is counted; at 5 cards none is.
        if (toolbar != null && toolbar.isStoreMTEnabled()) {
            if (PaymentManager.getInstance().creditCards.size < MAX_WALLET_CARDS) {
                count++
                val holder = ViewState()
                holder.enabled = true
                viewStates.put(ITEM_TYPE_ADD_CC, holder)
            } else {
                viewStates.put(ITEM_TYPE_ADD_CC, null)
            }
        }
        // Example: toolbar with gift cards and store MT enabled, 2 payments, 1 gift card, no
        // extras, Google Pay on and shown, 3 credit cards: 2 + 1 + 1 + 1 = 5 rows.
        itemCount = count
    }

    /**
     * Start the loading animation on a card item in the list
     *
     * @param refreshButton The view of the refresh button
     * @param loadingSpinner The view of the loading spinner
     * @param balance The view showing the balance
     */
    fun startLoadingAnimation(refreshButton: ImageView, loadingSpinner: ImageView, balance: TextView) {
        // The spinner's drawable must be an AnimationDrawable or the cast below throws.
        refreshButton.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_clockwise))
        loadingSpinner.visibility = View.VISIBLE
        balance.visibility = View.INVISIBLE
        val frameAnimation = loadingSpinner.drawable as AnimationDrawable
        frameAnimation.start()
    }

    /**
     * Stop the loading animation on a card item in the list
     *
     * @param refreshButton The view of the refresh button
     * @param loadingSpinner The view of the loading spinner
     * @param balance The view showing the balance
     */
    private fun stopLoadingAnimation(refreshButton: ImageView, loadingSpinner: ImageView, balance: TextView) {
        // Undoes startLoadingAnimation: the spinner is hidden and the balance shown again.
        refreshButton.clearAnimation()
        val frameAnimation = loadingSpinner.drawable as AnimationDrawable
        frameAnimation.stop()
        loadingSpinner.visibility = View.GONE
        balance.visibility = View.VISIBLE
    }

    /**
     * Refresh the balance of a gift card
     *
     * @param giftCard The gift card object
     * @param refreshButton The view of the refresh button
     * @param loadingSpinner The view of the loading spinner
     */
    fun loadGiftCardBalance(giftCard: GiftCard, refreshButton: ImageView, loadingSpinner: ImageView, balance: TextView, balanceDate: TextView, isSelected: CheckBox) {
        // Days that must pass before a real reload, read from the "BalanceRefreshTimeout"
        // resource; 2 when missing or not a number.
        val daysBeforeLoad: Int = try {
            DunkinSettingsManager.instance.appSettings?.resources?.findValue("BalanceRefreshTimeout")?.toInt() ?: 2
        } catch (ex: NumberFormatException) {
            AppUtils.logException(ex)
            2
        }
        val now = Calendar.getInstance()
        val lastLoaded = Calendar.getInstance()
        // A card with no as-of date is treated as loaded at the epoch, so the day gap is large and
        // a reload happens.
        giftCard.availableBalance?.asOfDate?.let {
            lastLoaded.time = it
        } ?: run {
            lastLoaded.timeInMillis = 0
        }

        // The spinner starts in both branches, and each branch stops it later.
        startLoadingAnimation(refreshButton, loadingSpinner, balance)

        // Only reload the balance when the last refresh is older than the configured number of days
        if (DateFormatter.daysBetween(now, lastLoaded) > daysBeforeLoad) {
            val callback = object : ResultCallback<Any?>{
                override fun complete(returnCode: Int, result: Any?) {
                    onBalanceLoaded(refreshButton, loadingSpinner, balance)
                    // The card is read back from GiftCardManager by id and its balance copied into
                    // the bound object, so later binds show the new value.
                    val loadedCard = GiftCardManager.getInstance().getGiftCardById(giftCard.id)
                    giftCard.availableBalance = loadedCard.availableBalance
                    val balanceValue = loadedCard.balance
                    val date = loadedCard.availableBalance?.asOfDate
                    balance.text = String.format(activity!!.getString(R.string.balanceValue), balanceValue)
                    if (date != null) {
                        balanceDate.text = String.format(activity!!.getString(R.string.cardBalanceDate), DateFormatter.formatDate(date), DateFormatter.formatTime(date))
                    } else {
                        val currentDate = Calendar.getInstance().time
                        balanceDate.text = String.format(activity!!.getString(R.string.cardBalanceDate), DateFormatter.formatDate(currentDate), DateFormatter.formatTime(currentDate))
                    }
                    // If this row is checked, a fresh selection wrapping the updated card is sent
                    // to the toolbar so it sees the new balance.
                    if (isSelected.isChecked) {
                        setSelectedPayment(PaymentSelection(giftCard))
                        toolbar?.onPaymentSelected(getSelectedPayment())
                    }
                    bus?.post(BalanceUpdatedEvent())
                }

                override fun error(ex: Throwable) {
                    onBalanceError(refreshButton, loadingSpinner, balance)
                }

            }
            GiftCardManager.getInstance().retrieveGiftCardBalance(giftCard,callback)
        } else {
            // No reload is needed, yet the spinner still runs for 1.2 seconds before stopping; the
            // balance text is left as it was.
            Handler(Looper.getMainLooper()).postDelayed({ onBalanceLoaded(refreshButton,loadingSpinner,balance) }, 1200)
        }
    }

    /**
     * Bind a payment option to its list item.
     *
     * @param viewHolder An instance of ViewHolder
     * @param position An index position in the adapter
     */
    private fun bindItem(viewHolder: PaymentViewHolder, position: Int) {
        val binding = viewHolder.binding
        // The last row hides its divider.
        if (position == itemCount - 1) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        // The type may be claimed here if this position was not asked about before.
        when (getItemViewType(position)) {
            ITEM_TYPE_GOOGLE_PAY -> {
                binding.icon.setImageResource(getCardIconId("Google Pay"))
                binding.icon.contentDescription = activity!!.getString(R.string.googlePay)
                binding.title.text = activity!!.resources.getString(R.string.googlePay)
                binding.title.typeface = Typeface.createFromAsset(activity!!.assets, "fonts/ProximaNovaBold.otf")

                // A stand-alone method whose id is "Google Pay"; selection matches it by id,
                // ignoring case.
                val googlePayPaymentMethod = PaymentMethod().apply {
                    id = "Google Pay"
                    brand = "Google Pay"
                    number = "Google Pay"
                }

                // Never shown checked while locked.
                if (selectedPayment?.id?.equals(googlePayPaymentMethod.id, ignoreCase = true) == true &&
                    !isGooglePayLocked) {
                    binding.checkBox.isChecked = true
                    selectedIndex = viewHolder.adapterPosition
                } else {
                    binding.checkBox.isChecked = false
                }

                // When locked the checkbox is replaced by a lock icon and no click handler is set.
                if (isGooglePayLocked) {
                    binding.checkBox.visibility = View.GONE
                    binding.lockIcon.visibility = View.VISIBLE
                } else {
                    val paymentSelection = PaymentSelection(googlePayPaymentMethod)
                    binding.itemContainer.setOnClickListener(ItemClickListener(paymentSelection, viewHolder.adapterPosition))
                }
            }
            ITEM_TYPE_PAYMENT_ITEM -> {
                // getPaymentItemAt steps past the gift card rows first.
                val paymentMethod = getPaymentItemAt(position)
                paymentMethod?.let {
                        var cardIcon = getCardIconId(it.brand)
                        // -1 means an unknown brand, and the icon is left as it was.
                        if (cardIcon != -1) {
                            binding.icon.setImageResource(cardIcon)
                        }
                        binding.title.typeface = Typeface.createFromAsset(activity!!.assets, "fonts/ProximaNovaBold.otf")
                        binding.title.text = PaymentUtils.getCardDisplayText(binding.title.context, it.brand, it.number)
                        // Matches through PaymentMethodUtils instead of by id, unlike the other
                        // row types.
                        if (PaymentMethodUtils.isSamePaymentMethod(it, if (selectedPayment != null)selectedPayment?.paymentMethod else null)) {
                            binding.checkBox.isChecked = true
                            selectedIndex = viewHolder.adapterPosition
                        } else {
                            binding.checkBox.isChecked = false
                        }
                    val paymentSelection = PaymentSelection(it)
                    binding.itemContainer.setOnClickListener(ItemClickListener(paymentSelection, viewHolder.adapterPosition))
                }
            }
            ITEM_TYPE_ADD_WALLET -> {
                // Wallet rows are mapped from the end of the list.
                var paymentMethod = getWalletItemAt(position)
                paymentMethod?.let {
                        var cardIcon = getCardIconId(it.brand)
                        if (cardIcon != -1) {
                            binding.icon.setImageResource(cardIcon)
                        }
                        var formattedLabel = String.format(activity!!.getString(R.string.useWallet), it.number)
                        binding.title.text = formattedLabel
                        if (selectedPayment?.id?.equals(it.id, ignoreCase = true) == true) {
                            binding.checkBox.isChecked = true
                            selectedIndex = viewHolder.adapterPosition
                        } else {
                            binding.checkBox.isChecked = false
                        }
                    val paymentSelection = PaymentSelection(it)
                    binding.itemContainer.setOnClickListener(ItemClickListener(paymentSelection, viewHolder.adapterPosition))
                }
            }
            // Hides the checkbox, icon and title and shows the add icon and label; a click asks
            // the toolbar to add a gift card.
            ITEM_TYPE_ADD_GIFT_CARD -> {
                binding.checkBox.visibility = View.GONE
                binding.addIcon.setImageResource(R.drawable.ic_add_subtract)
                binding.icon.visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.addIcon.visibility = View.VISIBLE
                binding.addLabel.visibility = View.VISIBLE

                binding.icon.contentDescription = activity!!.getString(R.string.addNewDunkinCard)
                binding.addLabel.setText(R.string.addNewDunkinCard)
                binding.addLabel.typeface = Typeface.createFromAsset(activity?.getAssets(), "fonts/DunkinSansExtraBold.otf")
                binding.addLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                activity?.let { binding.addLabel.setTextColor(ContextCompat.getColor(it, R.color.text_color_title)) }
                binding.itemContainer.setOnClickListener {
                    if (toolbar != null) toolbar.onAddGiftCard()
                }
            }
            ITEM_TYPE_GIFT_CARD_ITEM -> {
                val giftCard = getGiftCardAt(position)
                giftCard?.let {
                        val cardNumber = it.cardNumber
                        val context: Context? = activity
                        if (context != null) {
                            // Loads the card image with Glide and a placeholder, or the default
                            // card drawable when no URL is given.
                            val img = it.cardImage.getImageUrl(activity)
                            if (img != null && img.isNotEmpty()) {
                                Glide.with(activity!!).load(img).apply(RequestOptions().placeholder(R.drawable.ddcard_default_sm)).into(binding.icon)
                            } else {
                                binding.icon.setImageResource(R.drawable.ddcard_default_sm)
                            }
                        }
                        binding.icon.contentDescription = it.cardImage.imageDescription
                        if (context != null) {
                            // Shows the last four digits, so cardNumber must be non-null and at
                            // least four characters long.
                            val label = String.format(context.getString(R.string.dunkinCardEnding), cardNumber!!.substring(cardNumber.length - 4))
                            binding.title.typeface = Typeface.createFromAsset(activity?.getAssets(), "fonts/ProximaNovaBold.otf")
                            binding.title.text = label
                            binding.balance.text = String.format(activity!!.getString(R.string.cardBalanceValue), it.balance)
                            var formattedBalanceDate = ""
                            val lastBalanceDate = it.availableBalance?.asOfDate
                            if (lastBalanceDate != null) {
                                formattedBalanceDate = String.format(activity!!.getString(R.string.cardBalanceDate), DateFormatter.formatDate(lastBalanceDate), DateFormatter.formatTime(lastBalanceDate))
                            }
                            binding.balanceDate.text = formattedBalanceDate
                        }

                        binding.balance.visibility = View.VISIBLE
                        binding.balanceDate.visibility = View.VISIBLE
                        binding.refreshButton.visibility = View.VISIBLE
                    // Gift cards match the selection by id, ignoring case.
                    if (selectedPayment?.id?.equals(it.id, ignoreCase = true) == true) {
                        binding.checkBox.isChecked = true
                        selectedIndex = viewHolder.adapterPosition
                    } else {
                        binding.checkBox.isChecked = false
                    }
                    val paymentSelection = PaymentSelection(it)
                    binding.itemContainer.setOnClickListener(ItemClickListener(paymentSelection, viewHolder.adapterPosition))
                    // The refresh button reloads this card's balance into this row's own views.
                    binding.refreshButton.setOnClickListener { view -> loadGiftCardBalance(it, binding.refreshButton, binding.loadingSpinner, binding.balance, binding.balanceDate,binding.checkBox) }
                }
            }
            // Same layout as the add-gift-card row, but a click asks the toolbar to add a credit
            // card.
            ITEM_TYPE_ADD_CC -> {
                binding.checkBox.visibility = View.GONE
                binding.addIcon.setImageResource(R.drawable.ic_add_subtract)
                binding.icon.visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.addIcon.visibility = View.VISIBLE
                binding.addLabel.visibility = View.VISIBLE

                binding.icon.contentDescription = activity!!.getString(R.string.addNewCC)
                binding.addLabel.setText(R.string.addNewCC)
                binding.addLabel.typeface = Typeface.createFromAsset(activity?.getAssets(), "fonts/DunkinSansExtraBold.otf")
                binding.addLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                activity?.let { binding.addLabel.setTextColor(ContextCompat.getColor(it, R.color.text_color_title)) }
                binding.itemContainer.setOnClickListener {
                    if (toolbar != null) toolbar.onAddCreditCard()
                }
            }
        }
    }

    /**
     * Only stops the animation; the callback fills in the balance text itself.
     */
    private fun onBalanceLoaded(refreshButton: ImageView, loadingSpinner: ImageView, balance: TextView){
        stopLoadingAnimation(refreshButton, loadingSpinner, balance)
    }

    /**
     * Also only stops the animation, leaving the old balance text in place.
     */
    private fun onBalanceError(refreshButton: ImageView, loadingSpinner: ImageView, balance: TextView){
        stopLoadingAnimation(refreshButton,loadingSpinner,balance)
    }

    /**
     * Get visible gift card counts
     *
     * @return The number of gift card items to be shown
     */
    private val visibleGiftCardCount: Int
        /**
         * Zero unless the toolbar has gift cards enabled; the assertion needs giftCardItems set,
         * which init does through setGiftCards.
         */
        private get() = if (toolbar != null && toolbar.isDDCardEnabled()) giftCardItems!!.size else 0

    /**
     * Refresh adapter items
     */
    fun refreshItems() {
        updateItemCount()
        notifyDataSetChanged()
    }

    /**
     * Get the payment item given an index position
     *
     * @param position An index position in the adapter
     * @return A "PaymentMethod" object
     */
    private fun getPaymentItemAt(position: Int): PaymentMethod? {
        // Example: with 2 visible gift cards, position 3 becomes index 1; an index past the end
        // returns null.
        var position = position
        position -= if (toolbar != null && toolbar.isDDCardEnabled()) visibleGiftCardCount else 0
        return if (position < if (paymentItems != null) paymentItems!!.size else 0) paymentItems?.get(position) else null
    }

    /**
     * Get the gift card item given an index position
     *
     * @param position An index position in the adapter
     * @return A "GiftCard" object
     */
    private fun getGiftCardAt(position: Int): GiftCard? {
        // Gift cards occupy positions 0 up to the visible count; any later position gives null.
        return if (position < visibleGiftCardCount) giftCardItems?.get(position) else null
    }

    private fun getWalletItemAt(position: Int): PaymentMethod? {
        val methods = extraPaymentMethods ?: return null
        // Wallet rows are taken to be the last rows; with itemCount 7 and 2 methods, positions 5
        // and 6 map to indexes 0 and 1, and anything outside gives null.
        val index = position - (itemCount - methods.size)
        return if (index >= 0 && index < methods.size) methods[index] else null
    }

    /**
     * Get icon resource ID for a supported credit card brand.
     *
     * @param brand The credit card brand name
     * @return The resource ID of the credit card icon.
     * Or -1 if the brand does not match a known brand.
     */
    private fun getCardIconId(brand: String?): Int {
        // The Google Pay mark is used only when PaymentUtils returns -1 and the brand is exactly
        // "Google Pay".
        var cardIcon = PaymentUtils.getCardIconResource(brand)
        cardIcon = if (-1 == cardIcon && "Google Pay" == brand) R.drawable.ic_google_pay_mark else cardIcon
        return cardIcon
    }

    /**
     * One action-row slot; position stays -1 until getItemViewType claims it.
     */
    private class ViewState {
        var enabled = false
        var position: Int = -1
    }
    /**
     * Row type values, also used as keys in viewStates.
     */
    companion object {
        // Constants
        const val ITEM_TYPE_PAYMENT_ITEM = 1
        const val ITEM_TYPE_GIFT_CARD_ITEM = 2
        const val ITEM_TYPE_ADD_WALLET = 3
        const val ITEM_TYPE_ADD_CC = 5
        const val ITEM_TYPE_ADD_GIFT_CARD = 4

        const val ITEM_TYPE_GOOGLE_PAY = 6


        /**
         * Limit on stored credit cards; the add-credit-card row disappears once PaymentManager
         * holds this many.
         */
        private const val MAX_WALLET_CARDS = 5
    }
     
}
