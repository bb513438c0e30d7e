package common

import com.ixverix.android.sdk.payment.giftcard.GiftCard

/** Card number parts as the payment screens show them. */
object CardNumberFormatter {

    /** The last four digits of the card's number; "" when it has none. */
    @JvmStatic
    fun lastFourDigits(card: GiftCard?): String = card?.cardNumber?.takeLast(4).orEmpty()
}
