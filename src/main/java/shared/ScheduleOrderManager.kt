package shared

import androidx.lifecycle.MutableLiveData
import com.ixverix.android.sdk.cart.order.Schedule
import common.ApiCallback
import o.OrderManager

/**
 * The user's scheduled orders as the order manager last fetched them. The home screen asks it
 * whether to show the scheduled-order drawer and which schedule the drawer is about.
 */
class ScheduleOrderManager private constructor() {

    /**
     * Fetches the schedule list again; [done] receives true when the list came back and false
     * when the request failed, so an observer can decide on the drawer either way.
     */
    fun fetchScheduleOrders(done: MutableLiveData<Boolean>) {
        OrderManager.getInstance().retrieveScheduleStatus(object : ApiCallback<Any?> {
            override fun complete(code: Int, result: Any?) {
                done.postValue(true)
            }

            override fun error(error: Throwable?) {
                done.postValue(false)
            }
        })
    }

    /** True when the last fetch left at least one scheduled order. */
    fun hasScheduleOrders(): Boolean = !OrderManager.getInstance().scheduleList.isNullOrEmpty()

    companion object {
        @JvmStatic
        val instance: ScheduleOrderManager by lazy { ScheduleOrderManager() }

        /** The schedule with the latest pickup (the list is kept newest first), or null. */
        @JvmStatic
        fun currentSchedule(): Schedule? = OrderManager.getInstance().scheduleList?.firstOrNull()
    }
}
