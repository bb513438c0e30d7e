package shared

import app.PaymentMethod
import com.ixverix.android.sdk.payment.giftcard.GiftCard
import common.CreditCard
import common.GiftCardManager
import o.PaymentManager
import o.UserManager

/**
 * The payment side of the checkout in progress: the signed-in user, the ways to pay that are
 * stored for them, the payment chosen for this order (kept as PaymentManager's selected payment,
 * so other screens see it) and a choice made on another screen that the checkout has yet to take
 * over (the changed selection).
 */
class CheckoutSession private constructor() {

    /** A selection made elsewhere (payment list, add card) and not yet applied by the checkout. */
    private var changedSelection: PaymentMethod? = null

    /** The user session; its user data is null for a guest. */
    fun getUser(): UserManager = UserManager.getInstance()

    /** The signed-in user's data, or null for a guest. */
    fun customer(): Any? = UserManager.getInstance().userData

    // --- the payment chosen for this order

    fun selectedPayment(): PaymentMethod? = PaymentManager.getInstance().selectedPayment

    fun selectedPaymentMethod(): PaymentMethod? = selectedPayment()

    fun selectPayment(payment: PaymentMethod?) {
        PaymentManager.getInstance().selectedPayment = payment
    }

    fun selectPaymentMethod(payment: PaymentMethod?) = selectPayment(payment)

    fun setSelectedPayment(payment: PaymentMethod?) = selectPayment(payment)

    fun setSelectedPaymentMethod(payment: PaymentMethod?) = selectPayment(payment)

    // --- a choice made on another screen

    fun getChangedPaymentSelection(): PaymentMethod? = changedSelection

    fun setChangedPaymentSelection(payment: PaymentMethod?) {
        changedSelection = payment
    }

    // --- what is stored

    /** The saved credit cards. */
    fun getCreditCards(): List<CreditCard> = PaymentManager.getInstance().getSavedCards()

    /** Saved credit cards and gift cards, as payments. */
    fun getPaymentMethods(): List<PaymentMethod> =
        PaymentManager.getInstance().getPaymentMethods() +
            PaymentManager.getInstance().getGiftCards().map { PaymentMethod(it) }

    fun getPayments(): List<PaymentMethod> = getPaymentMethods()

    fun paymentCards(): List<PaymentMethod> = getPaymentMethods()

    /** The payment marked default, or null when none is. */
    fun getDefaultPayment(): PaymentMethod? = getPaymentMethods().firstOrNull { it.isDefault() == true }

    /** The user's primary gift card, or null when they have none. */
    fun dunkinCard(): GiftCard? = GiftCardManager.getInstance().giftCards?.let { cards ->
        cards.firstOrNull { it.isDefault() } ?: cards.firstOrNull()
    }

    companion object {
        private val INSTANCE = CheckoutSession()

        @JvmStatic
        fun getInstance(): CheckoutSession = INSTANCE

        /** Begins a checkout: a payment choice left over from an earlier checkout is dropped. */
        @JvmStatic
        fun start() = INSTANCE.setChangedPaymentSelection(null)
    }
}
