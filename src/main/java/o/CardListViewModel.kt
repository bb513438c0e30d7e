package o

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment
import common.CreditCardManager

/**
 * Loads the user's saved cards for a payment list: [showCardList] gets them, [error] what kept
 * them from loading.
 */
class CardListViewModel : ViewModel() {

    private val cards = MutableLiveData<List<*>>()
    private val failure = MutableLiveData<Throwable>()
    val showCardList: LiveData<List<*>> get() = cards
    val error: LiveData<Throwable> get() = failure

    /** When set, only cards that can pay an auto reload (saved credit cards) are listed. */
    private var autoReloadOnly = false

    /** Loads the saved cards of the signed-in session. */
    fun loadSession(sessionId: String?, deviceId: String?, context: Context) {
        CreditCardManager.getInstance().retrieveCreditCards(object : CreditCardsCallback {
            override fun complete(code: Int, result: Any?) {
                val saved = CreditCardManager.getInstance().getCreditCards<CreditCardPayment>()
                cards.postValue(if (autoReloadOnly) saved.filter { it.cardType != "Google Pay" && it.cardType != "Paze" } else saved)
            }

            override fun error(error: Throwable) {
                failure.postValue(error)
            }
        })
    }

    /** Lists only the cards an auto reload can be charged to. */
    fun useAutoReloadCases() {
        autoReloadOnly = true
    }
}
