package common

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.PaymentMethod
import com.ixverix.android.dunkindonuts.hpp.activities.HppCVVConfirmationActivity
import o.PaymentManager

/**
 * The hosted payment screens' list of the user's saved payment methods: kept in the
 * [PaymentManager] (with when it was loaded, so a screen can tell whether to load it again), and
 * the CVV check a saved card needs before it pays.
 */
class PaymentMethodsManager private constructor() {

    /** Whether the list is missing or older than the cache allows. */
    fun needsRefresh(): Boolean = PaymentManager.getInstance().isCreditCardsStale()

    /** Sets when the list was loaded (milliseconds since the epoch). */
    fun setLastUpdated(time: Long) = PaymentManager.getInstance().setCreditCardsLoadedAt(time)

    /** Replaces the list with the cards of these payment methods. */
    fun setPaymentMethods(methods: List<PaymentMethod>?) {
        PaymentManager.getInstance().setCreditCards(methods?.mapNotNull { it.creditCardPayment })
    }

    /** The saved cards as payment methods; empty until loaded. */
    fun paymentMethods(): List<PaymentMethod> = PaymentManager.getInstance().getPaymentMethods()

    /**
     * Whether the card must have its CVV entered again before it pays: a saved card (one with a
     * payment id) with no CVV entered and none validated. Wallets and new cards need no check.
     */
    fun requiresVerification(method: PaymentMethod?): Boolean {
        val card = method?.creditCard ?: return false
        if (method.isGooglePay || method.isPaze || method.paymentId() == null) return false
        return card.cvv.isNullOrEmpty() && !card.isCvvValidated
    }

    /**
     * Opens the hosted CVV page for a saved card; its result (the token bundle) comes back through
     * [launcher].
     */
    fun startCardVerification(
        title: String?,
        cardType: String?,
        cardNumber: String?,
        fdCardId: String?,
        launcher: ActivityResultLauncher<Intent>,
        context: Context
    ) {
        val intent = Intent(context, HppCVVConfirmationActivity::class.java)
        intent.putExtra(HppCVVConfirmationActivity.EXTRA_PAGE_TITLE, title)
        intent.putExtra(HppCVVConfirmationActivity.EXTRA_CARD_TYPE, cardType)
        intent.putExtra(HppCVVConfirmationActivity.EXTRA_CARD_NUMBER, cardNumber)
        intent.putExtra(HppCVVConfirmationActivity.EXTRA_FD_CARD_ID, fdCardId)
        launcher.launch(intent)
    }

    companion object {
        private val INSTANCE = PaymentMethodsManager()

        @JvmStatic
        fun getInstance(): PaymentMethodsManager = INSTANCE
    }
}
