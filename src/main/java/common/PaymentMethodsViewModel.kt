package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The cards of the hosted payment page's payment methods list, shared by the activity's
 * fragments: the cards as retrieved, and the order and default card the list shows.
 */
class PaymentMethodsViewModel : ViewModel() {

    /** The saved cards as last handed in (null until the list has cards). */
    val cards = MutableLiveData<List<CreditCard>?>()

    fun setCards(newCards: List<CreditCard>?) {
        cards.value = newCards
    }

    /**
     * The cards as the list shows them: without gift-card-only cards (they can't pay an order),
     * the default card first, the others in their own order.
     */
    fun prepareCards(newCards: List<CreditCard>?): List<CreditCard>? {
        if (newCards == null) return null
        val usable = newCards.filter { it.isGiftCardOnly() != true }
        return usable.filter { it.isDefault() } + usable.filterNot { it.isDefault() }
    }

    /** The user's default card among the cards, or null. */
    fun getDefaultCard(cards: List<CreditCard>?): CreditCard? = cards?.firstOrNull { it.isDefault() }
}
