package common

import android.content.Context
import android.util.Log

/**
 * Shows the confirmations of the checkout flow.
 */
class CheckoutNotifier private constructor(private val context: Context?) {

    fun showPromoAdded(promoCode: String) {
        Log.d(TAG, "promo code added: $promoCode")
    }

    fun showBanner(title: String?) {
        Log.d(TAG, "banner: $title")
    }

    companion object {
        private const val TAG = "Navigator"

        @JvmStatic
        fun from(context: Context?): CheckoutNotifier = CheckoutNotifier(context)
    }
}
