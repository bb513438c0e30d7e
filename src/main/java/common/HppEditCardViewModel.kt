package common

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.PaymentManager
import o.ServiceCallback
import payment.HppRepository
import payment.HppRepositoryImpl

/**
 * Saves the changes to a vaulted card (name, expiry, billing address, primary flag, or only a
 * re-entered security code) and deletes cards, for the hosted-payment edit-card screen.
 */
class HppEditCardViewModel : ViewModel() {

    private var repository: HppRepository? = null

    /** After a save: whether the saved card is now the primary one. */
    val updateSuccess = MutableLiveData<Boolean?>()
    val updateError = MutableLiveData<Throwable?>()
    val deleteSuccess = MutableLiveData<Boolean?>()
    val deleteError = MutableLiveData<Throwable>()

    /** Sets the session and user the next request is sent for. */
    fun init(sessionId: String?, username: String?, context: Context) {
        val repo = repository ?: HppRepositoryImpl().also { it.attach(context) }
        repo.setHeaders(hashMapOf(
            "sessionId" to sessionId.orEmpty(),
            "userIp" to DeviceIdProvider.getDeviceId().orEmpty(),
            "username" to username.orEmpty()
        ))
        repository = repo
    }

    /**
     * The primary switch can be used unless the card already is the primary one (another card
     * has to be made primary instead) or it is the only card.
     */
    fun isPrimaryToggleEnabled(card: HppCreditCard?, cards: List<HppCreditCard>?): Boolean =
        card != null && card.isPrimary() != true && (cards?.size ?: 0) > 1

    /** [cvvOnly]: only the re-entered security code (with its token) is sent. */
    fun updateCard(cvvOnly: Boolean, card: HppCreditCard) {
        val repo = repository
        if (repo == null) {
            updateError.postValue(IllegalStateException("Not initialized"))
            return
        }
        val vault = HppCardManager.toVaultCard(card)
        if (cvvOnly) {
            vault.nameOnCard = null
            vault.expMonth = null
            vault.expYear = null
            vault.address = null
        }
        repo.updateOrder(false, vault, object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                // the list is stale now: the next screen loads it again
                PaymentManager.getInstance().setCreditCards(null)
                updateSuccess.postValue(card.isPrimary())
            }

            override fun error(error: Throwable?) {
                updateError.postValue(error ?: IllegalStateException("The card was not saved"))
            }
        })
    }

    fun deleteCard(card: HppCreditCard) {
        val id = card.id ?: card.cardId
        val saved = PaymentManager.getInstance().getCreditCards().firstOrNull { it.creditCardId == id }
        if (saved == null) {
            deleteError.postValue(IllegalArgumentException("Invalid credit card id"))
            return
        }
        PaymentManager.getInstance().removeCreditCard(saved, object : ServiceCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                deleteSuccess.postValue(true)
            }

            override fun error(throwable: Throwable?) {
                deleteError.postValue(throwable ?: IllegalStateException("The card was not deleted"))
            }
        })
    }
}
