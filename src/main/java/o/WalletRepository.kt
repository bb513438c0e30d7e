package o

import androidx.lifecycle.MutableLiveData
import common.ApiCallback

/**
 * The user's wallet at checkout: the saved cards, loaded through the [PaymentManager]. The answer
 * is a LiveData that goes Loading, then Success (the cards) or Error.
 */
class WalletRepository {

    fun loadWallet(): MutableLiveData<Resource<Any>> {
        val live = MutableLiveData<Resource<Any>>(Resource.loading(null))
        PaymentManager.getInstance().retrieveCreditCards(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                live.postValue(Resource.success(code, result ?: PaymentManager.getInstance().getSavedCards()))
            }

            override fun error(error: Throwable) {
                live.postValue(Resource.error(error))
            }
        })
        return live
    }
}
