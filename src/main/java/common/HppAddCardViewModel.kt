package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.DunkinApplication
import com.ixverix.android.sdk.hpp.HppVaultCard
import com.quadadex.payment.hpp.model.HppCredit
import com.quadadex.payment.hpp.model.HppFiservSuccessResponse
import o.ResponseParser
import o.SessionManager
import payment.HppRepository
import payment.HppRepositoryImpl
import payment.TokenRequest
import retrofit2.Call

/** A card the hosted page added and the server saved: its id in the user's vault. */
data class AddedCard(val id: String?)

/** The page reported a failure instead of a card (the code and text of its finish link). */
data class AddCardError(val code: Any?, val message: String?)

/** The page added a card but the server did not save it. */
data class SaveCardError(val code: String?, val message: String?)

/** The details of the card the page added (name on card, type, alias), for the caller. */
data class CardDetailsResult(val details: HppCredit?)

/** Keys of the extras the add-card screen returns. */
enum class ResultKey(val key: String) {
    CardDetails("cardDetails")
}

/**
 * Told when a card was added through the hosted page: the saved credit cards are stale then, and
 * the registered listeners hear of the card.
 */
class CardAddedNotifier private constructor() {

    fun interface Listener {
        fun onCardAdded(card: AddedCard?)
    }

    private val listeners = ArrayList<Listener>()

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun onCardAdded(card: AddedCard?) {
        // the next screen that lists the saved cards loads them again
        o.PaymentManager.getInstance().setCreditCards(null)
        ArrayList(listeners).forEach { it.onCardAdded(card) }
    }

    companion object {
        private val INSTANCE = CardAddedNotifier()

        @JvmStatic
        fun getInstance(): CardAddedNotifier = INSTANCE
    }
}

/**
 * Resolves what the hosted add-card page returned: a guest's card, a card for the current order
 * or top-up (checkout, add value), or a card to keep, which is saved in the user's vault with the
 * page's token.
 */
class HppAddCardViewModel : ViewModel() {

    private var repository: HppRepository? = null

    private val addedCard = MutableLiveData<AddedCard?>()
    private val guestCardAdded = MutableLiveData<HppFiservSuccessResponse?>()
    private val saveCardError = MutableLiveData<SaveCardError?>()
    private val newCardAdded = MutableLiveData<HppFiservSuccessResponse?>()
    private val addCardError = MutableLiveData<AddCardError?>()
    private val loading = MutableLiveData<Boolean>()
    private val cardDetails = MutableLiveData<CardDetailsResult?>()

    fun addedCard(): LiveData<AddedCard?> = addedCard
    fun guestCardAdded(): LiveData<HppFiservSuccessResponse?> = guestCardAdded
    fun saveCardError(): LiveData<SaveCardError?> = saveCardError
    fun newCardAdded(): LiveData<HppFiservSuccessResponse?> = newCardAdded
    fun addCardError(): LiveData<AddCardError?> = addCardError
    fun loading(): LiveData<Boolean> = loading
    fun cardDetails(): LiveData<CardDetailsResult?> = cardDetails

    /** Sets up the connection with the session id and the device id, once. */
    fun initialize(context: Context) {
        if (repository != null) return
        val repo = HppRepositoryImpl()
        repo.attach(context)
        repo.setHeaders(hashMapOf(
            "sessionId" to DunkinApplication.getInstance().getSessionId().orEmpty(),
            "userIp" to DeviceIdProvider.getDeviceId().orEmpty()
        ))
        repository = repo
    }

    /** [response] is the page's decoded finish link, [pageType] the page it was opened as. */
    fun resolveResponse(response: String?, pageType: String?) {
        val success = response?.let { ResponseParser.parseSuccessResponse(it) }
        if (success == null) {
            val link = response?.let { ResponseParser.parseLinkResponse(it) }?.response
            addCardError.postValue(AddCardError(link?.code, link?.description))
            return
        }
        cardDetails.postValue(CardDetailsResult(success.credit))
        when {
            !SessionManager.getInstance().isLoggedIn() -> guestCardAdded.postValue(success)
            pageType == HppPageType.Checkout.type || pageType == HppPageType.AddValue.type ->
                newCardAdded.postValue(success)
            else -> saveCard(success)
        }
    }

    private fun saveCard(success: HppFiservSuccessResponse) {
        val repo = repository
        if (repo == null) {
            saveCardError.postValue(SaveCardError(null, null))
            return
        }
        val request = TokenRequest().apply {
            token = success.token?.tokenId
            tokenType = success.token?.tokenType
            tokenProvider = success.token?.tokenProvider
        }
        loading.postValue(true)
        repo.submit(request, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                loading.postValue(false)
                addedCard.postValue(AddedCard((result as? HppVaultCard)?.cardId))
            }

            override fun error(error: Throwable?) {
                loading.postValue(false)
                saveCardError.postValue(SaveCardError(null, error?.message))
            }

            override fun error(error: ApiError?, call: Call<Any?>?) {
                loading.postValue(false)
                val first = error?.errors?.firstOrNull() ?: error
                saveCardError.postValue(SaveCardError(first?.code, first?.message))
            }
        })
    }
}
