package shared

import com.ixverix.android.sdk.payment.giftcard.GiftCard

/** Told when a gift card purchase or a card registration has finished. */
interface CardPurchaseListener {
    fun finishedPurchaseCard(purchase: GiftCard?, isFullPaymentMethodList: Boolean)
    fun finishedRegisterWithCard()
}
