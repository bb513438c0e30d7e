package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.PaymentMethod
import o.PaymentManager

/**
 * The hosted-payment add value screen's data: loads the user's saved cards (as payment methods),
 * and buys or reloads a gift card through the [PaymentManager] with the session headers set by
 * [setRequestHeaders].
 */
class HppAddValueViewModel : ViewModel() {

    private val cards = MutableLiveData<List<PaymentMethod>>()
    private val cardErrors = MutableLiveData<Throwable>()

    /** The saved cards of each finished load. */
    fun creditCards(): LiveData<List<PaymentMethod>> = cards

    /** The error of each failed load. */
    fun creditCardsError(): LiveData<Throwable> = cardErrors

    /** Sends the payment session id and the user's IP with the following payment calls. */
    fun setRequestHeaders(sessionId: String?, userIp: String?, context: Context?) {
        val headers = HashMap<String, String>()
        headers["sessionId"] = sessionId ?: ""
        headers["userIp"] = userIp ?: ""
        PaymentManager.getInstance().headers = headers
        GiftCardManager.getInstance().headers = headers
    }

    /** Loads the saved cards; the result comes through [creditCards] or [creditCardsError]. */
    fun retrieveCreditCards() {
        PaymentManager.getInstance().retrieveCreditCards(object : ApiCallback<Any?> {
            override fun complete(requestId: Int, response: Any?) {
                cards.postValue(PaymentManager.getInstance().getPaymentMethods())
            }

            override fun error(error: Throwable) {
                cardErrors.postValue(error)
            }
        })
    }

    /** Buys a gift card with the request JSON; the headers are cleared once it ends. */
    fun purchaseGiftCard(requestJson: String, callback: ApiCallback<Any?>) {
        PaymentManager.getInstance().purchaseGiftCard(requestJson, clearingHeaders(callback))
    }

    /** Loads value onto the card with the request JSON; the headers are cleared once it ends. */
    fun reloadGiftCard(cardId: String, requestJson: String, callback: ApiCallback<Any?>) {
        PaymentManager.getInstance().reloadGiftCard(cardId, requestJson, clearingHeaders(callback))
    }

    /** Loads the gift cards again, so their balances show the reload. */
    fun refreshGiftCards(context: Context) {
        GiftCardManager.getInstance().retrieveGiftCards(null)
    }

    private fun clearingHeaders(callback: ApiCallback<Any?>) = object : ApiCallback<Any?> {
        override fun complete(requestId: Int, response: Any?) {
            PaymentManager.getInstance().headers = null
            GiftCardManager.getInstance().headers = null
            callback.complete(requestId, response)
        }

        override fun error(error: Throwable) {
            PaymentManager.getInstance().headers = null
            GiftCardManager.getInstance().headers = null
            callback.error(error)
        }
    }
}
