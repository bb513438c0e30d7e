package o

import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment
import com.ixverix.android.sdk.payment.giftcard.GiftCard

/**
 * A payment of either kind: a gift card, a credit card, or Google Pay.
 */
class PaymentWrapper private constructor(
    val kind: PaymentKind,
    val giftCard: GiftCard?,
    val creditCard: CreditCardPayment?
) {

    enum class PaymentKind { GiftCard, CreditCard, GooglePay }

    constructor(giftCard: GiftCard?) : this(PaymentKind.GiftCard, giftCard, null)

    constructor(creditCard: CreditCardPayment?) : this(PaymentKind.CreditCard, null, creditCard)

    /** The payment's name: "Google Pay" for Google Pay, else the card's. */
    val name: String?
        get() = when (kind) {
            PaymentKind.GooglePay -> "Google Pay"
            PaymentKind.GiftCard -> giftCard?.nickname
            PaymentKind.CreditCard -> creditCard?.name
        }

    companion object {
        @JvmStatic
        fun googlePay(): PaymentWrapper = PaymentWrapper(PaymentKind.GooglePay, null, null)

        /** The payment a payment list's selection stands for; null for none. */
        @JvmStatic
        fun of(payment: app.PaymentMethod?): PaymentWrapper? = when {
            payment == null -> null
            payment.type == app.PaymentMethod.Type.GooglePay -> googlePay()
            payment.giftCard != null -> PaymentWrapper(payment.giftCard)
            else -> PaymentWrapper(payment.creditCardPayment)
        }
    }
}
