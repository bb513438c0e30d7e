package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.order.Schedule

/**
 * State of the schedule drawer: the scheduled order, its status, the texts shown and the events
 * the drawer reacts to.
 */
class ScheduleOrderStatusViewModel : ViewModel() {

    private var schedule: Schedule? = null
    private var asapRescheduleEnabled = false
    private var actionButtonText: String? = null
    private var orderActionExtra: String? = null
    private var pickupLabel: Any? = null

    private val statusMessage = MutableLiveData<String>()
    private val actionEvent = MutableLiveData<SingleEvent<String>>()
    private val retryEvent = MutableLiveData<SingleEvent<Boolean>>()
    private val bottomSheetEvent = MutableLiveData<SingleEvent<Boolean>>()
    private val collapseErrorEvent = MutableLiveData<SingleEvent<Boolean>>()
    private val scheduleStatusEvent = MutableLiveData<SingleEvent<String>>()
    private val storeBusyEvent = MutableLiveData<Boolean>()

    fun getSchedule(): Schedule? = schedule

    fun updateSchedule(context: Context?, updated: Schedule?) {
        schedule = updated
    }

    fun isScheduleOrderActive(): Boolean = schedule != null

    fun getOrderActionExtra(): String? = orderActionExtra

    fun setAsapRescheduleEnabled(enabled: Boolean) {
        asapRescheduleEnabled = enabled
    }

    fun setActionButtonText(text: String) {
        actionButtonText = text
    }

    fun updatePickupLabel(context: Context?, label: Any?) {
        pickupLabel = label
    }

    fun getStatusMessage(): MutableLiveData<String> = statusMessage

    fun getActionEvent(): LiveData<SingleEvent<String>> = actionEvent

    fun getRetryEvent(): LiveData<SingleEvent<Boolean>> = retryEvent

    fun getBottomSheetEvent(): MutableLiveData<SingleEvent<Boolean>> = bottomSheetEvent

    fun getCollapseErrorEvent(): LiveData<SingleEvent<Boolean>> = collapseErrorEvent

    fun getScheduleStatusEvent(): LiveData<SingleEvent<String>> = scheduleStatusEvent

    fun getStoreBusyEvent(): LiveData<Boolean> = storeBusyEvent

    /** Asks for the status of the scheduled order with the id. */
    fun fetchScheduleStatus(orderId: String) {
        scheduleStatusEvent.value = SingleEvent(orderId)
    }

    /** Asks for the status of the user's latest scheduled order. */
    fun fetchLatestScheduleStatus() {
        scheduleStatusEvent.value = SingleEvent(schedule?.orderId ?: "")
    }

    fun updatePickupTime(request: Any?, orderId: String?): LiveData<ApiResult<Any?>?> = pending()

    fun fetchOrderByOrderId(): LiveData<ApiResult<Any?>?> = pending()

    fun deleteSchedule(): LiveData<ApiResult<Any?>?> = pending()

    fun fetchStoreById(): LiveData<ApiResult<Any?>?> = pending()

    private fun pending(): LiveData<ApiResult<Any?>?> = MutableLiveData<ApiResult<Any?>?>(ApiResult.Loading)
}
