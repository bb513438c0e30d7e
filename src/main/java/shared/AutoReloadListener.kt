package shared

import com.ixverix.android.sdk.payment.giftcard.CardAutoReload as AutoReload

/** Told when auto reload settings were chosen for a card, to go on and add value. */
interface AutoReloadListener {
    fun onAddValue(autoReload: AutoReload)
}
