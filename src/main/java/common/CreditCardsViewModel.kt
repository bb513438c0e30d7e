package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.CreditCardsCallback
import o.PaymentManager

/**
 * The user's saved hosted-payment cards for the payment screens: loads them from the vault
 * through the [CreditCardManager] and hands out the cards, or the error that kept them from
 * loading, as LiveData.
 */
class CreditCardsViewModel : ViewModel() {

    private val loadedCards = MutableLiveData<List<CreditCard>>()
    private val loadErrors = MutableLiveData<Throwable?>()

    /** The cards of each finished load. */
    fun getCardsResult(): LiveData<List<CreditCard>> = loadedCards

    /** The error of each failed load. */
    fun getErrorResult(): LiveData<Throwable?> = loadErrors

    /** Sends the payment session id and the device id with the following payment calls. */
    fun configure(sessionId: String?, deviceId: String?, context: Context?) {
        val headers = HashMap<String, String>()
        headers["sessionId"] = sessionId ?: ""
        headers["deviceId"] = deviceId ?: ""
        PaymentManager.getInstance().headers = headers
    }

    /** The cards of each finished load (the payment choices screen's name). */
    val payments: LiveData<List<CreditCard>> get() = loadedCards

    /** The error of each failed load. */
    val error: LiveData<Throwable?> get() = loadErrors

    fun initialize(sessionId: String?, authToken: String?, context: Context?) = configure(sessionId, authToken, context)

    fun loadCards() = retrieveCreditCards()

    /** The loaded cards by their vault token, for finding a chosen card among them. */
    private val cardsByToken = HashMap<String, CreditCard>()

    /** Indexes the last loaded cards by token (see [findByToken]). */
    fun initializeLookup(context: Context?) {
        cardsByToken.clear()
        loadedCards.value?.forEach { card -> card.getToken()?.let { cardsByToken[it] = card } }
    }

    /** The loaded card with this token, or null. */
    fun findByToken(token: String?): CreditCard? = token?.let { cardsByToken[it] }

    // --- the manage-cards list (cards in the vault's form)

    /** The saved cards of each finished [fetchCards]. */
    val cards = MutableLiveData<List<app.PaymentCard>>()

    /** The error of each failed [fetchCards]. */
    val errors = MutableLiveData<Throwable?>()

    /** Posted when a card was added elsewhere, so the list is loaded again. */
    val flagChanged = MutableLiveData<Boolean>()

    /** Posted when [setCard] removed the card. */
    val cardUpdated = MutableLiveData<Boolean>()
    val cardUpdateError = MutableLiveData<Throwable?>()

    private val cardAddedListener = CardAddedNotifier.Listener { flagChanged.postValue(true) }

    init {
        CardAddedNotifier.getInstance().addListener(cardAddedListener)
    }

    override fun onCleared() {
        CardAddedNotifier.getInstance().removeListener(cardAddedListener)
    }

    /** Loads the saved cards from the vault; they come through [cards] or [errors]. */
    fun fetchCards() {
        PaymentManager.getInstance().retrieveCreditCards(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                val gson = com.google.gson.Gson()
                cards.postValue(PaymentManager.getInstance().getVaultCards().map {
                    gson.fromJson(gson.toJsonTree(it), app.PaymentCard::class.java)
                })
            }

            override fun error(error: Throwable?) {
                errors.postValue(error)
            }
        })
    }

    /** Removes the card from the vault (after the user confirmed); see [cardUpdated]. */
    fun setCard(card: app.PaymentCard) {
        val saved = PaymentManager.getInstance().getCreditCards().firstOrNull { it.creditCardId == card.cardId }
        if (saved == null) {
            cardUpdateError.postValue(IllegalArgumentException("Invalid credit card id"))
            return
        }
        PaymentManager.getInstance().removeCreditCard(saved, object : o.ServiceCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                cardUpdated.postValue(true)
            }

            override fun error(throwable: Throwable?) {
                cardUpdateError.postValue(throwable)
            }
        })
    }

    /** Loads the saved cards; the result comes through [getCardsResult] or [getErrorResult]. */
    fun retrieveCreditCards() {
        CreditCardManager.getInstance().retrieveCreditCards(object : CreditCardsCallback {
            override fun complete(code: Int, cards: Any?) {
                loadedCards.postValue(CreditCardManager.getInstance().getCreditCards<CreditCard>())
            }

            override fun error(error: Throwable) {
                loadErrors.postValue(error)
            }
        })
    }
}
