package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.dunkindonuts.data.DunkinOrder
import o.CheckoutRepository
import o.Resource

/**
 * State of the order confirmation (receipt) screen: the order shown, the texts and the
 * show/hide flags the layout binds, and the calls the screen makes after checkout, each answered
 * as a LiveData that goes Loading, then Success or Error.
 */
class OrderConfirmationViewModel : ViewModel() {

    private val repository = CheckoutRepository()

    val order = MutableLiveData<DunkinOrder?>()
    val showOrderNumber = MutableLiveData(false)
    val orderNumber = MutableLiveData<String?>()
    val showEstimatedPickupTime = MutableLiveData(false)
    val estimatedPickupTime = MutableLiveData<String?>()
    val showCalendarReminder = MutableLiveData(false)
    val isStoreBusy = MutableLiveData(false)
    val storeBusyMessage = MutableLiveData<String?>()
    val showStoreDistance = MutableLiveData(false)
    val storeDistance = MutableLiveData<String?>()
    val showPaymentMethod = MutableLiveData(false)
    val paymentName = MutableLiveData<String?>()
    val paymentCardNumber = MutableLiveData<String?>()
    val showPaymentCardNumber = MutableLiveData(false)
    val showSetDefaultPayment = MutableLiveData(false)
    val showDefaultPaymentPrompt = MutableLiveData(false)
    val showNoOffers = MutableLiveData(false)
    val isSaveFavoriteEnabled = MutableLiveData(true)
    val locationDialogSkipped = MutableLiveData(false)
    val showLowBalance = MutableLiveData(false)

    fun setOrder(order: DunkinOrder?) {
        this.order.value = order
    }

    /** The active order, synced with the server. */
    fun retrieveActiveOrder(): MutableLiveData<Resource<Any>> = repository.loadCheckoutData()

    /** The signed-in user's profile (with its default payment), fresh from the server. */
    fun retrieveUserInfo(): MutableLiveData<Resource<Any>> = repository.loadUserProfile()

    /** The store the shown order was placed at. */
    fun retrieveStore(): MutableLiveData<Resource<Any>> =
        repository.loadStore(order.value?.storeId ?: "", false)
}
