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

    companion object {
        @JvmStatic
        fun googlePay(): PaymentWrapper = PaymentWrapper(PaymentKind.GooglePay, null, null)
    }
}
