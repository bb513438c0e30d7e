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

    // Texts, icon and flags of the order confirmation layout (order_confirmation_layout).
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val description = MutableLiveData<String?>()
    val message = MutableLiveData<String?>()
    val summary = MutableLiveData<String?>()
    val detail = MutableLiveData<String?>()
    val footer = MutableLiveData<String?>()
    val address = MutableLiveData<String?>()
    /** Drawable resource of the order's status icon; 0 shows none. */
    val statusIcon = MutableLiveData(0)
    val showInfo = MutableLiveData(false)
    val showActions = MutableLiveData(false)
    val showPickUpTimeTip = MutableLiveData(false)
    /** Read when the layout is bound (not observed). */
    var isNoticeVisible = false
    var isChangeHidden = false

    /** The store's distance line: shown with the store distance. */
    fun getShowLocation(): MutableLiveData<Boolean> = showStoreDistance

    fun getLocation(): MutableLiveData<String?> = storeDistance

    /** The layout's click targets; a click is posted once to [clicks] for the screen to act on. */
    enum class Click { HEADER_ICON, ACTION_TEXT, LINK_ACTION, CHANGE_TEXT, CHANGE_ICON, ACTION_LAYOUT, LINK_TEXT }

    val clicks = MutableLiveData<Event<Click>>()

    fun onHeaderIconClick() = clicks.setValue(Event(Click.HEADER_ICON))
    fun onActionTextClick() = clicks.setValue(Event(Click.ACTION_TEXT))
    fun onLinkActionClick() = clicks.setValue(Event(Click.LINK_ACTION))
    fun onChangeTextClick() = clicks.setValue(Event(Click.CHANGE_TEXT))
    fun onChangeIconClick() = clicks.setValue(Event(Click.CHANGE_ICON))
    fun onActionLayoutClick() = clicks.setValue(Event(Click.ACTION_LAYOUT))
    fun onLinkTextClick() = clicks.setValue(Event(Click.LINK_TEXT))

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
