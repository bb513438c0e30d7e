package common

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.PaymentMethod
import com.dunkinbrands.otgo.R
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import com.ixverix.android.sdk.payment.giftcard.GiftCard

/**
 * The hosted-payment checkout's list of ways to pay: the gift cards, the saved credit cards and
 * the wallet payments, then the rows that are not stored cards (Google Pay, Paze, add a gift
 * card, add a credit card). One payment is selected at a time; a tap selects it and tells the
 * listener, unless selection is disabled.
 *
 * @param hideGooglePay leaves out the Google Pay row (when Google Pay is shown as the selection)
 * @param hidePaze leaves out the Paze row (when Paze is shown as the selection, or wallets are off)
 * @param showGooglePay Google Pay is available on this device
 * @param isGooglePayLocked the Google Pay row is shown but can't be chosen (a scheduled order)
 */
class PaymentMethodAdapter(
    private val activity: Activity?,
    creditCards: List<CreditCard>?,
    giftCards: List<GiftCard>?,
    private val walletPayments: List<PaymentMethod>?,
    private val listener: PaymentSelectionListener?,
    private val hideGooglePay: Boolean,
    private val hidePaze: Boolean,
    private var showGooglePay: Boolean,
    private val isGooglePayLocked: Boolean,
) : RecyclerView.Adapter<PaymentMethodAdapter.ViewHolder>() {

    class ViewHolder(val binding: SelectPaymentAdapterItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** One row: a payment to choose, or an action ("add a card"). */
    private class Row(val payment: PaymentMethod?, val action: Int = 0)

    private var creditCards: List<CreditCard> = creditCards.orEmpty()
    private var giftCards: List<GiftCard> = giftCards.orEmpty()
    private val rows = ArrayList<Row>()
    private var selectedPayment: PaymentMethod? = null
    private var selectionEnabled = true

    /** Payments added while the list is shown (a card just entered), after the stored ones. */
    private val addedPayments = ArrayList<PaymentMethod>()
    private var selectionListener: PaymentSelectionListener? = null
    private var itemBackground = 0
    private var addValue = false

    init {
        rebuild()
    }

    /**
     * The add-value list: the given payments (cards and wallets), never gift cards, since a gift
     * card is what is being bought ([purchase]) or reloaded.
     */
    constructor(activity: Activity?, payments: List<PaymentMethod>?, listener: PaymentSelectionListener?, purchase: Boolean) :
        this(activity, null, null, payments, listener, false, false, listener?.isGooglePayVisible() ?: false, false) {
        addValue = true
        rebuild()
    }

    /** Told whenever the user picks another payment. */
    fun setSelectionListener(listener: PaymentSelectionListener?) {
        selectionListener = listener
    }

    fun setItemBackground(resId: Int) {
        itemBackground = resId
        notifyDataSetChanged()
    }

    fun addPaymentMethod(payment: PaymentMethod) {
        if (rows.none { isSame(it.payment, payment) }) {
            addedPayments.add(payment)
            rebuild()
        }
    }

    fun selectPaymentMethod(payment: PaymentMethod?) {
        selectedPayment = rows.firstOrNull { isSame(it.payment, payment) }?.payment ?: payment
        notifyDataSetChanged()
        selectionListener?.onPaymentSelectionChanged()
    }

    fun selectedPaymentMethod(): PaymentMethod? = selectedPayment

    fun setGooglePayVisible(visible: Boolean) {
        showGooglePay = visible
        rebuild()
    }

    fun getSelectedPayment(): PaymentMethod? = selectedPayment

    fun setSelectedPayment(payment: PaymentMethod?) {
        selectedPayment = payment
    }

    fun updateGiftCards(cards: List<GiftCard>?) {
        giftCards = cards.orEmpty()
        rebuild()
    }

    /** Replaces the credit cards; the flag (Google Pay in use) does not change the rows. */
    fun updateCreditCards(cards: List<CreditCard>?, useAndroidPay: Boolean) {
        creditCards = cards.orEmpty()
        rebuild()
    }

    fun enableSelection() {
        selectionEnabled = true
        notifyDataSetChanged()
    }

    fun disableSelection() {
        selectionEnabled = false
        notifyDataSetChanged()
    }

    private fun rebuild() {
        rows.clear()
        val giftCardsShown = !addValue && listener?.isGiftCardsAvailable() ?: false
        val creditCardsShown = listener?.isCreditCardsAvailable() ?: false
        if (giftCardsShown) {
            // the default card leads
            giftCards.filter { it.isDefault() }.forEach { rows.add(Row(PaymentMethod(it))) }
            giftCards.filterNot { it.isDefault() }.forEach { rows.add(Row(PaymentMethod(it))) }
        }
        if (creditCardsShown) {
            creditCards.filter { it.isDefault() }.forEach { rows.add(Row(PaymentMethod(it))) }
            creditCards.filterNot { it.isDefault() }.forEach { rows.add(Row(PaymentMethod(it))) }
        }
        walletPayments?.forEach { rows.add(Row(it)) }
        addedPayments.forEach { rows.add(Row(it)) }
        if (!hideGooglePay && showGooglePay && DunkinSettingsManager.getInstance().isAndroidPayEnabled) {
            rows.add(Row(walletPayment("Google Pay", PaymentMethod.Type.GooglePay)))
        }
        if (!hidePaze && listener?.isPazeEnabled() == true) {
            rows.add(Row(walletPayment("Paze", PaymentMethod.Type.Paze)))
        }
        if (giftCardsShown && giftCards.isEmpty()) {
            rows.add(Row(null, ACTION_ADD_GIFT_CARD))
        }
        if (creditCardsShown) {
            rows.add(Row(null, ACTION_ADD_CREDIT_CARD))
        }
        // nothing chosen yet: the first payment is the selection
        if (selectedPayment == null) {
            selectedPayment = rows.firstOrNull { it.payment != null && !isLocked(it.payment) }?.payment
        }
        notifyDataSetChanged()
    }

    private fun walletPayment(name: String, type: PaymentMethod.Type): PaymentMethod =
        PaymentMethod().apply {
            setType(type)
            setId(name)
            setCardType(name)
            setDisplayName(name)
        }

    private fun isLocked(payment: PaymentMethod): Boolean = isGooglePayLocked && payment.isGooglePay()

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(SelectPaymentAdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val b = holder.binding
        val row = rows[position]
        b.divider?.visibility = if (position == rows.size - 1) View.GONE else View.VISIBLE
        val payment = row.payment
        if (itemBackground != 0) b.itemContainer?.setBackgroundResource(itemBackground)
        if (payment == null) {
            b.checkBox?.visibility = View.GONE
            b.icon?.visibility = View.GONE
            b.title?.visibility = View.GONE
            b.balance?.visibility = View.GONE
            b.lockIcon?.visibility = View.GONE
            b.addIcon?.visibility = View.VISIBLE
            b.addIcon?.setImageResource(R.drawable.ic_add_subtract)
            b.addText?.visibility = View.VISIBLE
            b.addText?.setText(if (row.action == ACTION_ADD_GIFT_CARD) R.string.addNewDunkinCard else R.string.addNewCC)
            b.itemContainer?.setOnClickListener {
                if (row.action == ACTION_ADD_GIFT_CARD) listener?.onAddGiftCard() else listener?.onAddCreditCard()
            }
            return
        }
        b.addIcon?.visibility = View.GONE
        b.addText?.visibility = View.GONE
        b.icon?.visibility = View.VISIBLE
        b.title?.visibility = View.VISIBLE
        b.checkBox?.visibility = View.VISIBLE
        val giftCard = payment.getGiftCard()
        if (giftCard != null) {
            b.icon?.setImageResource(R.drawable.ddcard_default_sm)
            val number = giftCard.getCardNumber().orEmpty()
            b.title?.text = activity?.getString(R.string.dunkinCardEnding, number.takeLast(4)) ?: number
            b.balance?.visibility = View.VISIBLE
            b.balance?.text = activity?.getString(R.string.cardBalanceValue, giftCard.getBalance())
        } else {
            b.balance?.visibility = View.GONE
            when {
                payment.isGooglePay() -> {
                    b.icon?.setImageResource(R.drawable.ic_google_pay_mark)
                    b.title?.text = activity?.getString(R.string.googlePay) ?: payment.getDisplayName()
                }
                payment.isPaze() -> {
                    b.icon?.visibility = View.GONE
                    b.title?.text = activity?.getString(R.string.paze) ?: payment.getDisplayName()
                }
                else -> {
                    val icon = CardUtils.getCardIconResource(payment.getCardType())
                    if (icon > 0) b.icon?.setImageResource(icon) else b.icon?.visibility = View.GONE
                    b.title?.text = payment.getDisplayName()
                }
            }
        }
        val locked = isLocked(payment)
        b.lockIcon?.visibility = if (locked) View.VISIBLE else View.GONE
        b.checkBox?.isChecked = !locked && isSame(payment, selectedPayment)
        b.checkBox?.isEnabled = selectionEnabled && !locked
        b.itemContainer?.setOnClickListener {
            if (!selectionEnabled || locked) return@setOnClickListener
            selectedPayment = payment
            notifyDataSetChanged()
            listener?.onPaymentSelected(payment)
            selectionListener?.onPaymentSelectionChanged()
        }
    }

    /** Same gift card, same saved card (by id) or the same wallet. */
    private fun isSame(a: PaymentMethod?, b: PaymentMethod?): Boolean {
        if (a == null || b == null) return false
        if (a.getType() != b.getType()) return false
        a.getGiftCard()?.let { return it.getCardId() == b.getGiftCard()?.getCardId() }
        if (a.isGooglePay() || a.isPaze()) return true
        return a.getId() != null && a.getId() == b.getId()
    }

    private companion object {
        const val ACTION_ADD_GIFT_CARD = 1
        const val ACTION_ADD_CREDIT_CARD = 2
    }
}
