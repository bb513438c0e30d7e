package shared

import com.ixverix.android.sdk.payment.giftcard.GiftCard

/** Told when a gift card is chosen (with the amount to load) and whether the selection is ready. */
interface CardSelectionListener {
    fun setIsReady(isReady: Boolean)
    fun onCardSelected(addCardFragment: GiftCard?, amount: Double)
}
