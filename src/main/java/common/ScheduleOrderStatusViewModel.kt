package common

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixverix.android.sdk.cart.order.Schedule
import o.StoreManager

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
        // The drawer shows the schedule's status (its steps and lines) from this event.
        updated?.mScheduleStatus?.let { scheduleStatusEvent.value = SingleEvent(it) }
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

    /** The schedules of the order; the cart keeps them. */
    fun fetchScheduleStatus(orderId: String): LiveData<ApiResult<*>> = call { callback ->
        CartManager.getInstance().retrieveScheduleStatusCompleteByOrderId(orderId, callback)
    }

    /** The user's schedules, latest first; the cart keeps them. */
    fun fetchLatestScheduleStatus(): LiveData<ApiResult<*>> = call { callback ->
        CartManager.getInstance().retrieveScheduleStatus(callback)
    }

    /** Moves the scheduled order's pickup to the time of the request. */
    fun updatePickupTime(request: Any?, orderId: String?): LiveData<ApiResult<*>> = call { callback ->
        CartManager.getInstance().updateScheduleStatus(request?.toString(), orderId, callback)
    }

    /** The order of the current schedule; the cart keeps it as its schedule order. */
    fun fetchOrderByOrderId(): LiveData<ApiResult<*>> {
        val orderId = schedule?.orderId ?: CartManager.getInstance().scheduleList.firstOrNull()?.orderId
        return call { callback -> CartManager.getInstance().retrieveOrderByOrderId(orderId, false, callback) }
    }

    /** Deletes the schedule of the schedule order. */
    fun deleteSchedule(): LiveData<ApiResult<*>> {
        val orderId = CartManager.getInstance().scheduleOrder?.orderId ?: schedule?.orderId.orEmpty()
        return call { callback -> CartManager.getInstance().deleteScheduleOrder(orderId, callback) }
    }

    /** The store of the schedule order; it joins the stores known by id. */
    fun fetchStoreById(): LiveData<ApiResult<*>> {
        val storeId = CartManager.getInstance().scheduleOrder?.storeId ?: schedule?.storeId
        return call { callback ->
            StoreManager.getInstance().retrieveStoresById(listOfNotNull(storeId), object : ResultCallback<Any?> {
                override fun complete(code: Int, result: Any?) {
                    callback.complete(code, result)
                }

                override fun error(error: Throwable) {
                    callback.error(error)
                }
            })
        }
    }

    private fun call(start: (ApiCallback<Any?>) -> Unit): LiveData<ApiResult<*>> {
        val live = MutableLiveData<ApiResult<*>>(ApiResult.Loading)
        start(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                live.postValue(ApiResult.Success(code, result))
            }

            override fun error(error: Throwable) {
                live.postValue(ApiResult.Error(error))
            }
        })
        return live
    }
}
