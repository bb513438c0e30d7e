package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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

    // What the confirmation fragment's layout binding (app.CheckoutBinding) reads besides the
    // fields above: the payment line (the payment's name, then its card number when shown), the
    // save-favourite button while the order can still be saved, the default payment prompt; the
    // rest stays unset, and hidden, until the screen posts it.
    private val paymentLine = MediatorLiveData<String?>().apply {
        val update = { value = paymentName.value.orEmpty() + (if (showPaymentCardNumber.value == true) paymentCardNumber.value.orEmpty() else "") }
        addSource(paymentName) { update() }
        addSource(paymentCardNumber) { update() }
        addSource(showPaymentCardNumber) { update() }
    }
    private val texts = HashMap<String, MutableLiveData<String?>>()
    private val flags = HashMap<String, MutableLiveData<Boolean>>()

    private fun text(key: String) = texts.getOrPut(key) { MutableLiveData<String?>() }
    private fun flag(key: String) = flags.getOrPut(key) { MutableLiveData(false) }

    fun getPaymentMethod(): LiveData<String?> = paymentLine
    fun getPaymentMethodDescription(): LiveData<String?> = paymentLine
    fun getPaymentLayoutVisible(): MutableLiveData<Boolean> = showPaymentMethod
    fun getPaymentButtonVisible(): MutableLiveData<Boolean> = isSaveFavoriteEnabled
    fun getDefaultPaymentAlertVisible(): MutableLiveData<Boolean> = showDefaultPaymentPrompt
    fun getStoreName(): MutableLiveData<String?> = text("storeName")
    fun getPickupDate(): MutableLiveData<String?> = text("pickupDate")
    fun getPickupTime(): MutableLiveData<String?> = text("pickupTime")
    fun getStoreAddress(): MutableLiveData<String?> = text("storeAddress")
    fun getOrderStatus(): MutableLiveData<String?> = text("orderStatus")
    fun getCustomerFirstName(): MutableLiveData<String?> = text("customerFirstName")
    fun getDeliveryMessage(): MutableLiveData<String?> = text("deliveryMessage")
    fun getDeliveryTime(): MutableLiveData<String?> = text("deliveryTime")
    fun getRewardsText(): MutableLiveData<String?> = text("rewardsText")
    fun getRewardsVisible(): MutableLiveData<Boolean> = flag("rewardsVisible")
    fun getStoreDetailsVisible(): MutableLiveData<Boolean> = flag("storeDetailsVisible")
    fun getPickupDateVisible(): MutableLiveData<Boolean> = flag("pickupDateVisible")
    fun getDividerVisible(): MutableLiveData<Boolean> = flag("dividerVisible")
    fun getDeliveryMessageVisible(): MutableLiveData<Boolean> = flag("deliveryMessageVisible")
    fun getDeliveryOptionsVisible(): MutableLiveData<Boolean> = flag("deliveryOptionsVisible")
    fun getOrderStatusVisible(): MutableLiveData<Boolean> = flag("orderStatusVisible")
    fun getDeliveryTimeVisible(): MutableLiveData<Boolean> = flag("deliveryTimeVisible")
    fun getSubtitleVisible(): MutableLiveData<Boolean> = flag("subtitleVisible")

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
