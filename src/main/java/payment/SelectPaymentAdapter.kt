/*
 * A RecyclerView adapter lists the user's saved payment choices as one column of selectable rows,
 * each marked with a checkbox. Gift cards come first, then credit cards, then optional rows for
 * wallet payment, adding a gift card and adding a credit card, and then any wallet cards.
 * rebuildItems sets the row count and marks which optional rows exist, and getItemViewType turns a
 * position into a row kind. bindItem fills each row and tracks the selected row. A click stores
 * the choice in selectedItem, rebinds the old and new rows, and reports the choice to the
 * PaymentListener. A refresh icon on a gift card row fetches a new balance through GiftCardManager
 * when the stored one is older than the configured number of days.
 */
package payment

import common.GiftCardManager
import app.PaymentMethod
import app.PaymentMethod as SelectedPayment
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import o.DateFormatter.daysBetween
import o.DateFormatter.formatMonthDate as formatMonthDay
import o.DateFormatter.formatTime
import o.PaymentManager as CreditCardStore
import common.SelectPaymentAdapterItemBinding

import common.PaymentListener

import android.app.Activity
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
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.dunkinbrands.otgo.R
import java.util.ArrayList
import java.util.Calendar

/**
 * initialPayments is changed in place, because setPayments appends appendedPayments to it. When
 * listener is null, only wallet cards and the optional rows are counted. hideSelection turns the
 * two wallet-payment rows into rows with no checkbox and no selection.
 */
class SelectPaymentAdapter(
    private val activity: Activity?,
    initialPayments: MutableList<PaymentMethod>?,
    initialGiftCards: List<GiftCard>?,
    private val walletCards: List<PaymentMethod>?,
    private val listener: PaymentListener?,
    private val hideAndroidPay: Boolean,
    private val hidePaze: Boolean,
    showWallets: Boolean,
    hideSelection: Boolean
) : RecyclerView.Adapter<SelectPaymentAdapter.ViewHolder>() {

    /**
     * Keeps an optional row at one position once getItemViewType has placed it there, keyed by
     * that row's view type in itemStates.
     */
    private class ItemState {
        /**
         * True from rebuildItems until the first getItemViewType call that reaches this row; that
         * call claims whatever position it was asked about.
         */
        internal var flag = false
        /**
         * The position claimed for the row; it is matched on every later lookup after flag is
         * cleared.
         */
        internal var position = -1
    }

    /**
     * Sorted copy built by setPayments, with the recent or default card at index 0.
     */
    private var paymentMethods: List<PaymentMethod>? = null
    private var giftCards: MutableList<GiftCard>? = null
    /**
     * Appended to every list passed to setPayments, and listed in its place when that list is
     * null.
     */
    private val appendedPayments = ArrayList<PaymentMethod>()
    /**
     * Cached row count, valid only after rebuildItems; getItemCount returns it.
     */
    private var itemCount: Int = 0
    /**
     * Rows are checked by comparing against this on each bind: by id for gift cards and wallets,
     * and through PaymentMethodComparator for credit cards.
     */
    var selectedItem: SelectedPayment? = null
    /**
     * Adapter position of the checked row; bindItem moves it to any row that matches selectedItem,
     * so a click can uncheck the right row.
     */
    private var selectedPosition: Int = 0
    /**
     * Has entries only for the optional row kinds. A null entry means that row is not shown.
     */
    private val itemStates = SparseArray<ItemState>()
    private val showWallets: Boolean
    private val hideSelection: Boolean

    /**
     * selectedIndex is the holder's adapter position at bind time, so it goes stale if rows move
     * without rebinding.
     */
    private inner class SelectOnClickListener(private val selection: SelectedPayment, private val selectedIndex: Int) :
        View.OnClickListener {

        override fun onClick(v: View) {
            selectedItem = selection
            // Rebinding the old position first unchecks it, since selectedItem no longer matches,
            // and the second call checks the new row.
            this@SelectPaymentAdapter.notifyItemChanged(selectedPosition)
            selectedPosition = this.selectedIndex
            this@SelectPaymentAdapter.notifyItemChanged(selectedPosition)
            listener?.onPaymentSelected(selection)

        }
    }

    /**
     * Both flags must be set before setPayments, because rebuildItems reads showWallets while
     * counting rows.
     */
    init {
        this.showWallets = showWallets
        this.hideSelection = hideSelection
        // True means any last digits set on the starting cards are cleared when a recent payment
        // is on record.
        setPayments(initialPayments, true)
        updateGiftCards(initialGiftCards)
        rebuildItems()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Ids equal the position, so a row's id changes whenever rows above it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder(val binding: SelectPaymentAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every row kind shares one layout; bindItem shows or hides its parts by kind.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<SelectPaymentAdapterItemBinding>(
            LayoutInflater.from(parent.context), R.layout.select_payment_adapter_item,
            parent, false
        )
        return ViewHolder(binding!!)
    }

    /**
     * Each branch sets only the views it uses. A recycled holder keeps whatever visibility a
     * previous kind left on the rest.
     */
    fun bindItem(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The bottom row drops its title row, which holds the wallet badge, and always shows its
        // title text.
        if (position == itemCount - 1) {
            binding.titleRow.setVisibility(View.GONE)
            binding.titleText.setVisibility(View.VISIBLE)
            binding.walletBadge.setVisibility(View.GONE)
        } else {
            binding.titleRow.setVisibility(View.VISIBLE)
        }
        // This call can claim a position for an optional row (see ItemState), so bind order
        // matters on the first layout.
        val viewType = getItemViewType(position)
        when (viewType) {
            // Gift card branch: image, "ending in" title, balance, the time of the balance and the
            // refresh icon.
            TYPE_GIFT_CARD -> {
                val cardPayment = giftCardAt(position)
                if (cardPayment != null) {
                    val cardNum = cardPayment.cardNumber
                    val url: String?
                    if (activity != null) {
                        val cardBrand = cardPayment.cardImage
                        url = cardBrand?.getImageUrl(activity)

                        // A null or empty image address falls back to the bundled default card
                        // picture, and Glide shows that same picture as a placeholder while
                        // loading.
                        if (url != null && !url.isEmpty()) {
                            Glide.with(activity)
                                .load(url)
                                .apply(RequestOptions().centerCrop().placeholder(R.drawable.ddcard_default_sm))
                                .into(binding.icon)
                        } else {
                            binding.icon.setImageResource(R.drawable.ddcard_default_sm)
                        }
                    }
                    binding.icon.contentDescription = cardPayment.cardImage?.imageDescription
                    if (activity != null) {

                        // Needs a non-null card number at least four characters long. For a card
                        // number ending in 4821, the string resource gets "4821".
                        val last4Digits = String.format(
                            activity.getString(R.string.dunkinCardEnding),
                            cardNum!!.substring(cardNum.length - 4)
                        )
                        binding.titleText.typeface = Typeface.createFromAsset(activity.assets, "fonts/ProximaNovaBold.otf")
                        binding.titleText.text = last4Digits

                        val balanceLabel = String.format(activity.getString(R.string.cardBalanceValue), cardPayment.balance)
                        binding.balanceText.text = balanceLabel
                        val balanceDate = cardPayment.availableBalance?.asOfDate
                        var balDate: String

                        // With no balance time the subtitle is left blank instead of keeping text
                        // from an earlier binding.
                        if (balanceDate != null) {
                            balDate = String.format(
                                activity.getString(R.string.cardBalanceDate),
                                formatMonthDay(balanceDate),
                                formatTime(balanceDate)
                            )
                        } else {
                            balDate = ""
                        }

                        binding.subtitle.text = balDate
                    }


                    binding.balanceText.setVisibility(View.VISIBLE)
                    binding.subtitle.setVisibility(View.VISIBLE)
                    binding.refreshIcon.setVisibility(View.VISIBLE)

                    // Gift cards match the selection by id, ignoring case.
                    val giftCardId = selectedItem?.id
                    if (giftCardId != null && giftCardId.equals(cardPayment.id, ignoreCase = true)) {
                        binding.checkBox.setChecked(true)
                        // Updating during bind lets the click handler later clear this row even
                        // when the selection was set outside a click.
                        selectedPosition = holder.getAdapterPosition()
                    } else {
                        binding.checkBox.setChecked(false)
                    }
                    binding.container.setOnClickListener(SelectOnClickListener(SelectedPayment(cardPayment), holder.getAdapterPosition()))
                    // A tap re-checks the balance for this card only and animates the row's own
                    // icon, loader and balance text.
                    binding.refreshIcon.setOnClickListener {
                        bindGiftCard(cardPayment, binding.refreshIcon, binding.loadingIcon, binding.balanceText, binding.subtitle, binding.checkBox)
                    }
                }
            }
            // Credit card branch: brand icon, title from PaymentMethodComparator and the check
            // state.
            TYPE_CC -> {
                val payment = paymentAt(position)
                if (payment != null) {
                    // -1 means no icon for the brand, so the image view keeps its current picture.
                    var imageId = iconFor(payment.cardBrand())
                    if (imageId != -1) {
                        binding.icon.setImageResource(imageId)
                    }

                    binding.titleText.typeface = Typeface.createFromAsset(activity!!.assets, "fonts/ProximaNovaBold.otf")
                    binding.titleText.text = PaymentMethodComparator.titleFor(binding.titleText.context, payment.cardBrand(), payment.lastDigits())
                    val selectedPayment = selectedItem?.paymentMethod
                    // Matching goes through PaymentMethodComparator, the same rule setPayments
                    // uses to find the recent payment.
                    if (PaymentMethodComparator.matches(payment, selectedPayment)) {
                        binding.checkBox.setChecked(true)
                        selectedPosition = holder.getAdapterPosition()
                    } else {
                        binding.checkBox.setChecked(false)
                    }
                    binding.container.setOnClickListener(SelectOnClickListener(SelectedPayment(payment), holder.getAdapterPosition()))
                }
            }
            // Action row: no checkbox, a plus icon and a label, and tapping it asks the listener
            // to add a credit card.
            TYPE_ADD_CC -> {
                binding.checkBox.setVisibility(View.GONE)
                binding.addIcon.setImageResource(R.drawable.ic_add_subtract)
                binding.icon.setVisibility(View.GONE)
                binding.titleText.setVisibility(View.GONE)
                binding.addIcon.setVisibility(View.VISIBLE)
                binding.addText.setVisibility(View.VISIBLE)
                binding.icon.contentDescription = activity!!.getString(R.string.addNewCC)
                binding.addText.setText(R.string.addNewCC)
                binding.addText.typeface = Typeface.createFromAsset(activity.assets, "fonts/DunkinSansExtraBold.otf")
                binding.addText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                if (activity != null) {
                    binding.addText.setTextColor(ContextCompat.getColor(activity, R.color.text_color_title))
                }
                // No selection happens here; the listener handles the whole add flow.
                binding.container.setOnClickListener { listener?.onAddCreditCard() }
            }

            TYPE_ADD_GIFT_CARD -> {
                binding.checkBox.setVisibility(View.GONE)
                binding.addIcon.setImageResource(R.drawable.ic_add_subtract)
                binding.icon.setVisibility(View.GONE)
                binding.titleText.setVisibility(View.GONE)
                binding.addIcon.setVisibility(View.VISIBLE)
                binding.addText.setVisibility(View.VISIBLE)
                binding.icon.contentDescription = activity!!.getString(R.string.addNewDunkinCard)
                binding.addText.setText(R.string.addNewDunkinCard)
                binding.addText.typeface = Typeface.createFromAsset(activity.assets, "fonts/DunkinSansExtraBold.otf")
                binding.addText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
                if (activity != null) {
                    binding.addText.setTextColor(ContextCompat.getColor(activity, R.color.text_color_title))
                }
                binding.container.setOnClickListener { listener?.onAddGiftCard() }
            }



            // The wallet row is built on each bind as a PaymentMethod whose id, type and display
            // name all equal the code string, so the selection compares by that id.
            TYPE_ANDROID_PAY -> {
                binding.icon.setImageResource(iconFor("Google Pay"))
                binding.icon.contentDescription = activity!!.getString(R.string.googlePay)
                binding.titleText.text = activity.resources.getString(R.string.googlePay)
                binding.titleText.typeface = Typeface.createFromAsset(activity.assets, "fonts/ProximaNovaBold.otf")

                val selectedPayment = PaymentMethod()
                selectedPayment.setCardType("Google Pay")
                selectedPayment.setId("Google Pay")
                selectedPayment.setDisplayName("Google Pay")
                val selectedId = selectedItem?.id
                // With hideSelection set the row is never checked, even when selectedItem matches.
                if (selectedId != null && selectedId.equals(selectedPayment.id, ignoreCase = true) && !hideSelection) {
                    binding.checkBox.setChecked(true)
                    selectedPosition = holder.getAdapterPosition()
                } else {
                    binding.checkBox.setChecked(false)
                }
                // With selection hidden the row shows its call-to-action part and gets no click
                // listener here.
                if (hideSelection) {
                    binding.checkBox.setVisibility(View.GONE)
                    binding.ctaRow.setVisibility(View.VISIBLE)
                } else {
                    binding.container.setOnClickListener(SelectOnClickListener(SelectedPayment(selectedPayment), holder.getAdapterPosition()))
                }
            }

            // Same pattern as the row above, with a badge image in place of the title text.
            TYPE_PAZE_PAY -> {
                binding.icon.setImageResource(iconFor("Paze"))
                binding.titleText.visibility = View.GONE
                binding.walletBadge.visibility = View.VISIBLE
                val selectedPayment = PaymentMethod()
                selectedPayment.setCardType("Paze")
                selectedPayment.setId("Paze")
                selectedPayment.setDisplayName("Paze")
                val selectedId = selectedItem?.id
                if (selectedId != null && selectedId.equals(selectedPayment.id, ignoreCase = true) && !hideSelection) {
                    binding.checkBox.setChecked(true)
                    selectedPosition = holder.getAdapterPosition()
                } else {
                    binding.checkBox.setChecked(false)
                }
                if (hideSelection) {
                    binding.checkBox.setVisibility(View.GONE)
                    binding.ctaRow.setVisibility(View.VISIBLE)
                } else {
                    binding.container.setOnClickListener(SelectOnClickListener(SelectedPayment(selectedPayment), holder.getAdapterPosition()))
                }
            }
            // Wallet cards fill the last rows, as laid out by walletAt.
            TYPE_WALLET_PAY -> {
                val walletPayment = walletAt(position)
                if (walletPayment != null) {
                    var imageId = iconFor(walletPayment.cardBrand())
                    if (imageId != -1) {
                        binding.icon.setImageResource(imageId)
                    }
                    // The title puts the card's last digits into the useWallet string resource.
                    val walletString = String.format(activity!!.getString(R.string.useWallet), walletPayment.lastDigits())
                    binding.titleText.text = walletString

                    val selectedWallet = selectedItem?.id
                    if (selectedWallet != null && selectedWallet.equals(walletPayment.id, ignoreCase = true)) {
                        binding.checkBox.setChecked(true)
                        selectedPosition = holder.getAdapterPosition()
                    } else {
                        binding.checkBox.setChecked(false)
                    }
                    binding.container.setOnClickListener(SelectOnClickListener(SelectedPayment(walletPayment), holder.getAdapterPosition()))
                }
            }
        }
    }

    /**
     * The recent payment from the settings manager is placed first. If there is none, default
     * cards go first, and the list is then rebuilt and redrawn.
     */
    fun setPayments(payments: MutableList<PaymentMethod>?, clearLastDigits: Boolean) {
        // A null list means only the appended payments are shown.
        var paymentsToUse = payments ?: appendedPayments
        // The caller's list is changed here, so passing the same list twice appends the extras
        // twice.
        if (payments != null) {
            payments.addAll(appendedPayments)
        }

        // add(0, …) puts each match in front of earlier matches. With no recent payment, [A,
        // B(default), C(default)] becomes [C, B, A], and non-default cards keep their order
        // behind.
        val sortedPayments = ArrayList<PaymentMethod>()
        val selectedPayment = DunkinSettingsManager.getInstance().hppRecentPayment
        if (selectedPayment != null) {
            for (payment in paymentsToUse) {
                // Last digits set on a payment are cleared only when a recent payment exists, so its
                // row shows its card's own last four. The isDefault branch leaves them as they are.
                if (clearLastDigits) {
                    payment.setLastDigits(null)
                }
                if (PaymentMethodComparator.matches(selectedPayment, payment)) {
                    sortedPayments.add(0, payment)
                } else {
                    sortedPayments.add(payment)
                }
            }
        } else {
            for (payment in paymentsToUse) {
                if (payment.isDefault() == true) {
                    sortedPayments.add(0, payment)
                } else {
                    sortedPayments.add(payment)
                }
            }
        }

        // The sorted list replaces the old one whole, so a sort never reuses items from earlier
        // calls.
        paymentMethods = sortedPayments
        rebuildItems()
        notifyDataSetChanged()
    }

    /**
     * Default gift cards are moved to the front in reverse arrival order, like setPayments. Only
     * the list changes here; the caller must rebuild and notify.
     */
    private fun setGiftCardList(giftCards: List<GiftCard>?) {
        val updatedGiftCards = ArrayList<GiftCard>()
        if (giftCards != null) {
            for (card in giftCards) {
                if (card.isDefault) {
                    updatedGiftCards.add(0, card)
                } else {
                    updatedGiftCards.add(card)
                }
            }
        }
        this.giftCards = updatedGiftCards
    }

    /**
     * The row count is rebuilt and the whole list redrawn, as any change to the gift card count
     * moves every row below.
     */
    fun updateGiftCards(giftCards: List<GiftCard>?) {
        setGiftCardList(giftCards)

        rebuildItems()
        notifyDataSetChanged()
    }

    /**
     * Cards without an id are dropped. Each removal is reported at the index it held at that
     * moment, so that index counts only the cards kept before it.
     */
    fun removeMissingGiftCards() {
        val cards = giftCards
        if (cards != null) {
            // Read before removal: if no gift card rows were showing, the removals change no
            // positions and nothing is notified.
            val shown = giftCardRowCount() > 0
            val removed = ArrayList<Int>()
            // For ids [a, null, null, b] the recorded indexes are [1, 1], since after the first
            // removal the next missing card also sits at 1.
            var index = 0
            val iterator = cards.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().id == null) {
                    iterator.remove()
                    if (shown) {
                        removed.add(index)
                    }
                } else {
                    index++
                }
            }
            // The count must be rebuilt before notifyItemRemoved so the RecyclerView sees the
            // smaller count.
            rebuildItems()
            for (removedPosition in removed) {
                notifyItemRemoved(removedPosition)
            }
        }
    }


    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Every optional row gets a fresh ItemState with flag set, so the next layout places the rows
     * again from scratch.
     */
    private fun rebuildItems() {
        itemStates.clear()
        itemCount = 0
        // Without a listener no credit card or gift card rows are counted, although wallet cards
        // still are.
        if (listener != null) {
            itemCount = if (paymentMethods != null) paymentMethods!!.size else 0
            itemCount += giftCardRowCount()
        }
        // Wallet cards are counted whether or not a listener exists.
        if (walletCards != null) {
            itemCount += walletCards.size
        }
        // A row is counted only when its feature flag, showWallets and the listener's
        // canShowWallets all allow it; otherwise a null entry keeps getItemViewType from returning
        // it.
        if (!hideAndroidPay) {
            if (DunkinSettingsManager.getInstance().isAndroidPayEnabled && showWallets && listener != null && listener.canShowWallets()) {
                itemCount++
                val state6 = ItemState()
                state6.flag = true
                itemStates.put(TYPE_ANDROID_PAY, state6)
            } else {
                itemStates.put(TYPE_ANDROID_PAY, null)
            }
        }
        // Unlike the row above, showWallets is not consulted here.
        if (!hidePaze) {
            if (DunkinSettingsManager.getInstance().isPazeEnabled && listener != null && listener.canShowWallets()) {
                itemCount++
                val pazeState = ItemState()
                pazeState.flag = true
                itemStates.put(TYPE_PAZE_PAY, pazeState)
            } else {
                itemStates.put(TYPE_PAZE_PAY, null)
            }
        }
        // The add gift card row is tied to GiftCardManager's list, not the adapter's own, and
        // shows only while that list is empty.
        if (GiftCardManager.getInstance().giftCards.isEmpty()) {
            itemCount++
            val giftCardState = ItemState()
            giftCardState.flag = true
            itemStates.put(TYPE_ADD_GIFT_CARD, giftCardState)
        } else {
            itemStates.put(TYPE_ADD_GIFT_CARD, null)
        }
        // The add card row disappears once five or more cards are saved, and the listener must
        // allow wallet payments.
        if (listener != null && listener.canShowWallets() && CreditCardStore.getInstance().getSavedCards().size < 5) {
            itemCount++
            val addCardState = ItemState()
            addCardState.flag = true
            itemStates.put(TYPE_ADD_CC, addCardState)
        } else {
            itemStates.put(TYPE_ADD_CC, null)
        }
    }

    /**
     * The message view becomes INVISIBLE, not GONE, so the row keeps its height while the loader
     * runs. The loading image must be an AnimationDrawable, or the cast throws.
     */
    fun startRefreshAnimation(lockIconView: ImageView, loadingIconView: ImageView, messageView: TextView) {
        lockIconView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate_clockwise))
        loadingIconView.visibility = View.VISIBLE
        messageView.visibility = View.INVISIBLE
        (loadingIconView.drawable as AnimationDrawable).start()
    }

    /**
     * Ends a refresh and restores the message view; used after a successful fetch and after the
     * no-fetch delay.
     */
    private fun stopRefreshAnimationHidden(lockIconView: ImageView, loadingIconView: ImageView, messageView: TextView) {
        lockIconView.clearAnimation()
        (loadingIconView.drawable as AnimationDrawable).stop()
        loadingIconView.visibility = View.GONE
        messageView.visibility = View.VISIBLE
    }


    /**
     * Ends a refresh after a failed fetch; the balance text keeps its old value.
     */
    private fun stopRefreshAnimation(lockIconView: ImageView, loadingIconView: ImageView, messageView: TextView) {
        lockIconView.clearAnimation()
        (loadingIconView.drawable as AnimationDrawable).stop()
        loadingIconView.visibility = View.GONE
        messageView.visibility = View.VISIBLE
    }

    /**
     * Shows the refresh animation, then either fetches a new balance or, if the stored one is
     * recent, stops the animation after a short delay.
     */
    fun bindGiftCard(
        card: GiftCard,
        lockIconView: ImageView,
        loadingIconView: ImageView,
        balanceView: TextView,
        subtitleView: TextView,
        checkBox: CheckBox
    ) {
        val currentDate = Calendar.getInstance()
        val cardUpdateDate = Calendar.getInstance()
        // With no balance time, the card's time is set to the start of epoch time before the day
        // count is taken.
        if (card.availableBalance?.asOfDate != null)
            cardUpdateDate.time = card.availableBalance?.asOfDate
        else
            cardUpdateDate.timeInMillis = 0

        startRefreshAnimation(lockIconView, loadingIconView, balanceView)
        val daysBetween = daysBetween(currentDate, cardUpdateDate)
        // Only a gap larger than balanceRefreshTimeout triggers a fetch; a gap equal to it does
        // not.
        if (daysBetween > DunkinSettingsManager.getInstance().balanceRefreshTimeout) {
            GiftCardManager.getInstance().retrieveGiftCardBalance(card, object : BalanceCallback {
                override fun error(e: Throwable) {
                    stopRefreshAnimation(lockIconView, loadingIconView, balanceView)
                }

                override fun complete(status: Int, balance: Any?) {
                    stopRefreshAnimationHidden(lockIconView, loadingIconView, balanceView)
                    // copy the refreshed balance onto the card shown in the list
                    val giftCard = GiftCardManager.getInstance().getGiftCardById(card.id)
                    card.availableBalance = giftCard.availableBalance
                    val newBalance = giftCard.balance
                    val balanceDate = giftCard.availableBalance?.asOfDate
                    // Uses balanceValue, a different string resource than cardBalanceValue used at
                    // bind time.
                    balanceView.text = String.format(activity!!.getString(R.string.balanceValue), newBalance)
                    if (balanceDate != null) {
                        subtitleView.text = String.format(activity.getString(R.string.cardBalanceDate), formatMonthDay(balanceDate), formatTime(balanceDate))
                    } else {
                        val now = Calendar.getInstance().time
                        subtitleView.text = String.format(
                            activity.getString(R.string.cardBalanceDate),
                            formatMonthDay(now),
                            formatTime(now)
                        )
                    }

                    // A checked row re-sends its selection so the listener receives the card with
                    // the new balance.
                    if (checkBox.isChecked) {
                        selectedItem = SelectedPayment(card)
                        listener?.onPaymentSelected(selectedItem)
                    }

                }
            })

        } else {
            // The 1200 ms delay keeps the animation visible briefly; it runs on the main looper
            // because it touches views.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ stopRefreshAnimationHidden(lockIconView, loadingIconView, balanceView) }, 1200)
        }
    }


    /**
     * Gift cards take positions 0 to size−1 and credit cards the next paymentCount positions. The
     * optional rows are then handed out in a fixed order by their ItemState, and anything left
     * becomes a wallet row.
     */
    override fun getItemViewType(position: Int): Int {
        // Gift card rows appear only when GiftCardManager also holds cards. Otherwise no
        // positions are given to gift cards.
        val size = giftCardRowCount()
        // With 2 gift card rows and 3 credit cards, positions 0–1 are gift cards and positions 2–4
        // are credit cards.
        if (size > 0 && position <= size - 1) {
            return TYPE_GIFT_CARD
        }

        var paymentCount = 0
        if (paymentMethods != null) {
            paymentCount = paymentMethods!!.size
        }

        if (paymentCount > 0 && position <= size + paymentCount - 1)
            return TYPE_CC

        // the extra rows keep the position they were first laid out at
        if (listener != null && listener.canShowWallets()) {
            if (DunkinSettingsManager.getInstance().isAndroidPayEnabled) {
                val state6 = itemStates.get(TYPE_ANDROID_PAY)
                // A row is returned either on its first lookup after a rebuild (flag set) or for
                // the position it claimed then. The first layout must query positions in order for
                // rows to land in this order.
                if (state6 != null && (state6.flag || state6.position == position)) {
                    state6.flag = false
                    state6.position = position
                    itemStates.put(TYPE_ANDROID_PAY, state6)
                    return TYPE_ANDROID_PAY
                }
            }
            val statepaze = itemStates.get(TYPE_PAZE_PAY)
            if (statepaze != null && (statepaze.flag || statepaze.position == position)) {
                statepaze.flag = false
                statepaze.position = position
                itemStates.put(TYPE_PAZE_PAY, statepaze)
                return TYPE_PAZE_PAY
            }

            // The add gift card row is checked after the wallet rows, so it sits below them.
            val state = itemStates.get(TYPE_ADD_GIFT_CARD)
            if (state != null && (state.flag || state.position == position)) {
                state.flag = false
                state.position = position
                itemStates.put(TYPE_ADD_GIFT_CARD, state)
                return TYPE_ADD_GIFT_CARD
            }
            val addstate = itemStates.get(TYPE_ADD_CC)
            if (addstate != null && (addstate.flag || addstate.position == position)) {
                addstate.flag = false
                addstate.position = position
                itemStates.put(TYPE_ADD_GIFT_CARD, state)
                return TYPE_ADD_CC
            }
        } else {
            val state = itemStates.get(TYPE_ADD_GIFT_CARD)
            if (state != null && (state.flag || state.position == position)) {
                state.flag = false
                state.position = position
                itemStates.put(TYPE_ADD_GIFT_CARD, state)
                return TYPE_ADD_GIFT_CARD
            }
        }

        // RecyclerView.Adapter's default type is 0, which matches no branch in bindItem, so such a
        // row keeps whatever its holder held before.
        return if (walletCards != null && !walletCards.isEmpty()) TYPE_WALLET_PAY else super.getItemViewType(position)
    }

    /**
     * The adapter's own gift card count, allowed by the listener; giftCardAt uses it to bound
     * indexes.
     */
    private fun giftCardCount(): Int {
        return if (listener != null && listener.canShowGiftCards() && giftCards != null) giftCards!!.size else 0
    }

    /**
     * Zero whenever GiftCardManager holds no cards, even if the adapter's list does; this is the
     * count used for row positions.
     */
    private fun giftCardRowCount(): Int {
        return if (GiftCardManager.getInstance().giftCards.isNotEmpty()) giftCardCount() else 0
    }

    /**
     * Rebuilds the row plan and redraws, for outside changes such as feature flags or the saved
     * card count.
     */
    fun refresh() {
        rebuildItems()
        notifyDataSetChanged()
    }

    /**
     * Subtracts the gift card rows: with 2 of them, position 3 maps to index 1. It is called only
     * for TYPE_CC positions, which keeps the offset from going negative.
     */
    private fun paymentAt(position: Int): PaymentMethod? {
        val offset = position - giftCardRowCount()
        return if (offset < if (paymentMethods != null) paymentMethods!!.size else 0) {
            if (paymentMethods != null) paymentMethods!![offset] else null
        } else null
    }

    /**
     * Treats the last cards.size positions as wallet rows: with itemCount 6 and 2 wallet cards,
     * positions 4 and 5 map to indexes 0 and 1, and other positions give null.
     */
    private fun walletAt(position: Int): PaymentMethod? {
        val cards = walletCards ?: return null
        val index = position - (itemCount - cards.size)
        return if (index >= 0 && index < cards.size) cards[index] else null
    }

    /**
     * Position is used as the index directly because gift cards start at row 0.
     */
    private fun giftCardAt(position: Int): GiftCard? {
        return if (position < giftCardCount()) {
            if (giftCards != null) giftCards!![position] else null
        } else null
    }

    /**
     * Asks CardBrandIcons first. If it returns -1, the two wallet codes get bundled drawables, and
     * any other code keeps -1.
     */
    private fun iconFor(code: String): Int {
        var id = CardBrandIcons.resourceFor(code)
        if (-1 == id) {
            if ("Google Pay" == code) {
                id = R.drawable.ic_google_pay_mark
            } else if ("Paze" == code) {
                id = R.drawable.paze
            }
        }
        return id
    }

    /**
     * The values are view types and also the keys of itemStates, so they must stay distinct and
     * must not be 0, the default type.
     */
    companion object {
        private val TYPE_GIFT_CARD = 2
        private val TYPE_CC = 1
        private val TYPE_WALLET_PAY = 3
        private val TYPE_ADD_GIFT_CARD = 4
        private val TYPE_ADD_CC = 5
        private val TYPE_ANDROID_PAY = 6
        private val TYPE_PAZE_PAY = 7
    }
}
