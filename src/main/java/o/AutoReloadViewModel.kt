package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.PaymentMethod
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager

/**
 * The payment section of the auto-reload page: which saved card pays the reloads. The choice is
 * kept in [CardRepository] so the page saves with it.
 */
class AutoReloadViewModel : AutoReloadPaymentPresenter() {

    val hasCards = MutableLiveData(false)
    private val cardState = MutableLiveData<CardState?>()
    val selectedCardState: LiveData<CardState?> get() = cardState
    val cardName = MutableLiveData<String?>()
    val cardBrandIcon = MutableLiveData<Int?>()

    /**
     * Chooses the card: the one already chosen, else the last one used on the hosted payment
     * screens, else the default card, else the first; none when there are no cards.
     */
    fun selectCardForOrder() {
        val repository = CardRepository.getInstance()
        val cards = repository.getCards()
        val recent = DunkinSettingsManager.getInstance().hppRecentPayment
        val chosen = cards.firstOrNull { it.paymentId == repository.selectedPayment?.paymentId }
            ?: cards.firstOrNull { recent != null && it.paymentId == recent.paymentId }
            ?: cards.firstOrNull { it.isDefault == true }
            ?: cards.firstOrNull()
        select(chosen)
    }

    fun select(payment: PaymentMethod?) {
        CardRepository.getInstance().selectedPayment = payment
        cardName.value = payment?.let { it.lastFour() ?: it.displayName }
        cardBrandIcon.value = payment?.let { core.AppUtils.getCardBrandIcon(it.paymentType) }?.takeIf { it > 0 }
        showCard(cardBrandIcon.value, cardName.value)
        cardState.value = payment?.let { CardState(it) }
    }
}
