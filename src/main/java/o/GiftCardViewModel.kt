package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import java.util.Calendar
import java.util.Date

class GiftCardViewModel : ViewModel() {

    private var selectedCardId: String? = null

    fun setSelectedCardId(cardId: String?) {
        selectedCardId = cardId
    }

    fun currentCardId(): String? = selectedCardId

    // Without a selection, the only primary card is picked and remembered.
    fun selectCard(): GiftCard? {
        // With zero or several primary cards, singleOrNull yields null and nothing is remembered,
        // so the next call looks again.
        val id = selectedCardId ?: return GiftCardManager.getInstance().getGiftCards()
            ?.singleOrNull { it.isPrimary() }
            .also { selectedCardId = it?.getCardId() }
        // A stored id matching no card yields null, but the selection is kept.
        return GiftCardManager.getInstance().getGiftCards()?.singleOrNull { it.getCardId() == id }
    }

    private fun balanceRefreshTimeout(): Int {
        val appSettings = DunkinSettingsManager.getInstance().appSettings
        if (appSettings != null) {
            try {
                val value = appSettings.getResources()?.getString("BalanceRefreshTimeout")
                if (value != null) {
                    // A non-numeric value throws here and is logged, and the default below
                    // applies.
                    return value.toInt()
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
        return 2
    }

    fun isBalanceStale(card: GiftCard?): Boolean {
        val now = Calendar.getInstance()
        val cardBalanceSyncDate = Calendar.getInstance()

        // A missing balance or sync date counts as synced at the epoch, so the card is treated as
        // never refreshed.
        cardBalanceSyncDate.time = card?.getBalance()?.getSyncDate()
            ?: Date(0)

        return DateHelper.timeBetween(now, cardBalanceSyncDate) > balanceRefreshTimeout()
    }

    private fun cardDate(card: GiftCard?): Date {
        return card?.getBalance()
            ?.getSyncDate()
            ?: Calendar.getInstance().time
    }

    fun formatCardDate(card: GiftCard?): String {
        return DateHelper.formatDate(cardDate(card))
    }

    fun formatCardDateShort(card: GiftCard?): String {
        return DateHelper.formatShortDate(cardDate(card))
    }

    /**
     * Each call builds a new LiveData, and every activation starts a fresh fetch.
     */
    fun giftCardsLiveData(): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                value = Resource.Loading
                GiftCardManager.getInstance()
                    .retrieveGiftCards(object : ApiCallback {
                        override fun complete(status: Int, data: Any?) {
                            // The cached cards are updated before Success is posted, so observers
                            // read current settings.
                            DunkinSettingsManager.getInstance().userCards =
                                GiftCardManager.getInstance().getGiftCards()
                            value = Resource.Success(status, data)
                        }

                        override fun error(throwable: Throwable) {
                            value = Resource.Error(throwable)
                        }
                    })
            }
        }

    fun balanceLiveData(card: GiftCard?): MutableLiveData<Resource<Any?>> =
        object : MutableLiveData<Resource<Any?>>() {
            override fun onActive() {
                super.onActive()
                // No Loading is emitted, so the value stays unset until the first result.
                GiftCardManager.getInstance()
                    .retrieveGiftCardBalance(card, object : ApiCallback {
                        override fun complete(status: Int, data: Any?) {
                            value = Resource.Success(status, data)
                        }

                        override fun error(throwable: Throwable) {
                            value = Resource.Error(throwable)
                        }
                    })
            }
        }
}
