package o

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixverix.android.sdk.cart.order.Schedule
import o.ScheduleConstants.OrderStatus
import o.ScheduleConstants.ScheduleStatus
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.ExecutionException
import common.AnalyticsTracker
import common.RequestCallback

/** The schedule side of the order manager, under the name this helper uses. */
private object ScheduleManager {
    val instance: OrderManager
        get() = OrderManager.getInstance()
}

/**
 *  This class contains logic for evaluating the current status of schedule and schedule order
 *  objects.
 *
 */
class ScheduleOrderHelper {

    /**
     *  Schedule order actions and their notify values.
     *
     */
    enum class ScheduleAction(val notifyValue: String) {
        CANCEL("cancel"),
        ASAP("asap"),
        STORE_CLOSED("store-closed"),
        MAKE_CHANGES("make-changes")
    }

    /**
     *  Helpers for interacting with schedule and schedule order.
     *
     */
    companion object {

        /**
         *  Helper for checking if the current schedule is present, has a status of FAILED and
         *  its failed order id is the last known schedule order id.
         *
         * @return true if the schedule is failed; false if not
         */
        fun hasFailedSchedule(): Boolean {
            val wlanConWlanManager = ScheduleManager.instance

            val scheduleList = wlanConWlanManager.getScheduleList()
            if (!scheduleList.isNullOrEmpty()) {
                // Only the first schedule in the list is examined. Later entries never affect the
                // result.
                val firstSchedule = wlanConWlanManager.getScheduleList()[0]

                val status = firstSchedule?.mScheduleStatus
                if (status != null && status.equals(ScheduleStatus.FAILED.apiValue(), ignoreCase = true)) {
                    val failedScheduleOrderId = wlanConWlanManager.getFailedScheduleOrderId()

                    if (!failedScheduleOrderId.isNullOrEmpty()) {
                        // True only when the stored failed order id is set and equal to the last
                        // known schedule order id.
                        return (wlanConWlanManager.getFailedScheduleOrderId() == wlanConWlanManager.getLastKnownScheduleOrderId())
                    }
                }
            }

            return false
        }

        /**
         *  Helper for checking if current schedule order is ready for pickup, which
         *  is when pickup time is now, schedule status is equal to SUCCESS and the
         *  current schedule order status is SUBMITTED.
         *
         * @return true if ready for pickup; false if not
         */
        fun isReadyForPickup(): Boolean {
            val wlanConWlanManager = ScheduleManager.instance

            val scheduleList = wlanConWlanManager.getScheduleList()
            val isScheduleEmpty = scheduleList.isNullOrEmpty()
            if (isScheduleEmpty) {
                return false
            }
            val firstSchedule = wlanConWlanManager.getScheduleList()[0]
            val scheduleStatus = firstSchedule?.mScheduleStatus
            val scheduleOrder = wlanConWlanManager.getScheduleOrder()
            val isScheduleStatusEmpty = scheduleStatus.isNullOrEmpty()
            if (isScheduleStatusEmpty) {
                return false
            }

            // This null check lets firstSchedule be used as non-null when its times are parsed
            // below.
            firstSchedule ?: return false

            // Both times are moved to the system zone so they line up with ZonedDateTime.now(),
            // which also uses the system default zone.
            val zoneId = ZoneId.systemDefault()
            // OffsetDateTime.parse needs ISO-8601 text with an offset, such as "T08:30:00-05:00"
            // after the date; any other text throws DateTimeParseException.
            val lockTime = OffsetDateTime.parse(firstSchedule.lockingTime).atZoneSameInstant(zoneId)
            val pickupTime = OffsetDateTime.parse(firstSchedule.pickupTime).atZoneSameInstant(zoneId)
            val now = ZonedDateTime.now()

            // This holds once now has reached pickupTime, and at any time after it.
            if (!now.isBefore(pickupTime)) {
                if (scheduleStatus.equals(ScheduleStatus.SUCCESS.apiValue(), ignoreCase = true) &&
                    scheduleOrder != null &&
                    scheduleOrder.status.equals(OrderStatus.SUBMITTED.apiValue(), ignoreCase = true)
                ) {
                    return true
                }
            }
            return false
        }

        /**
         *  Helper for checking if current schedule order can be ordered from now. The schedule
         *  status must be set and not FAILED; then either the pickup time has not passed, or the
         *  status is OPEN, NEW, LOCKED or SUCCESS and the schedule order status is CREATED.
         *
         * @return true if can order now; false if not
         */
        fun canOrderNow(): Boolean {
            val wlanConWlanManager = ScheduleManager.instance

            val scheduleList = wlanConWlanManager.getScheduleList()
            val isScheduleEmpty = scheduleList.isNullOrEmpty()
            if (isScheduleEmpty) {
                return false
            }
            val firstSchedule = wlanConWlanManager.getScheduleList()[0]
            val scheduleOrder = wlanConWlanManager.getScheduleOrder()
            val scheduleStatus = firstSchedule?.mScheduleStatus
            val isScheduleStatusEmpty = scheduleStatus.isNullOrEmpty()
            if (isScheduleStatusEmpty ||
                scheduleStatus.equals(ScheduleStatus.FAILED.apiValue(), ignoreCase = true)
            ) {
                return false
            }

            firstSchedule ?: return false

            val zoneId = ZoneId.systemDefault()
            val pickupTime = OffsetDateTime.parse(firstSchedule.pickupTime).atZoneSameInstant(zoneId)
            val now = ZonedDateTime.now()

            // Before pickup time, any status that is set and not FAILED passes. At or after pickup
            // time, only OPEN, NEW, LOCKED or SUCCESS with a CREATED order passes.
            if (now.compareTo(pickupTime) < 0 ||
                ((scheduleStatus.equals(ScheduleStatus.OPEN.apiValue(), ignoreCase = true) ||
                        scheduleStatus.equals(ScheduleStatus.NEW.apiValue(), ignoreCase = true) ||
                        scheduleStatus.equals(ScheduleStatus.LOCKED.apiValue(), ignoreCase = true) ||
                        scheduleStatus.equals(ScheduleStatus.SUCCESS.apiValue(), ignoreCase = true)) &&
                        scheduleOrder != null &&
                        scheduleOrder.status.equals(OrderStatus.CREATED.apiValue(), ignoreCase = true))
            ) {
                return true
            }

            return false
        }

        /**
         *  Helper for retrieving instance of current schedule.
         *
         * @return current schedule
         */
        fun getFirstSchedule(): Schedule? {
            val mgr = ScheduleManager.instance

            val scheduleList = mgr.getScheduleList()
            return if (!scheduleList.isNullOrEmpty()) {
                mgr.getScheduleList()[0]
            } else null
        }

        /**
         * Gets the storeID of the store from the current schedule object
         *
         * @return the storeId of the schedule
         */
        @JvmStatic
        fun getStoreId(): String? {
            val mgr = ScheduleManager.instance

            val scheduleList = mgr.getScheduleList()
            return if (!scheduleList.isNullOrEmpty()) {
                mgr.getScheduleList()[0].storeId.toString()
            } else null
        }

        /**
         *  Helper for removing the current schedule if its status is SUCCESS
         *  and the order status is SUBMITTED.
         */
        @JvmStatic
        fun clearSubmittedSchedule() {
            val schedule = getFirstSchedule()
            val scheduleOrder = ScheduleManager.instance.getScheduleOrder()

            val scheduleStatus = schedule?.mScheduleStatus

            if (schedule != null && scheduleOrder != null && !scheduleStatus.isNullOrEmpty()) {
                if (scheduleStatus.equals(ScheduleStatus.SUCCESS.apiValue(), ignoreCase = true) &&
                    scheduleOrder.status.equals(OrderStatus.SUBMITTED.apiValue(), ignoreCase = true)
                ) {
                    // Removes the schedule by its order id, so only the first schedule is cleared.
                    ScheduleManager.instance.clearScheduleList(schedule.orderId.toString())
                }
            }
        }

        /**
         *  Helper for retrieving order id from failed schedule object.
         *
         * @return current order id if available
         */
        @JvmStatic
        fun getFailedOrderId(): String? {
            val scheduleList = ScheduleManager.instance.getScheduleList()
            return if (!scheduleList.isNullOrEmpty() &&
                scheduleList[0].mScheduleStatus.equals(ScheduleStatus.FAILED.apiValue(), ignoreCase = true)
            ) {
                // Only the first schedule is checked. A FAILED schedule later in the list gives
                // null.
                scheduleList[0].orderId.toString()
            } else null

        }

        /**
         *  Helper for checking if order is permitted to have "Cancel Order"
         *  action displayed (if applicable).
         *
         * @return true if cancellable; false if not
         */
        fun isCancellable(): Boolean {
            val wlanConWlanManager = ScheduleManager.instance

            val scheduleList = wlanConWlanManager.getScheduleList()
            val isScheduleEmpty = scheduleList.isNullOrEmpty()
            if (isScheduleEmpty) {
                return false
            }

            val firstSchedule = wlanConWlanManager.getScheduleList()[0]
            val scheduleStatus = firstSchedule?.mScheduleStatus
            val isScheduleStatusEmpty = scheduleStatus.isNullOrEmpty()

            // A FAILED schedule is cancellable when both ids are set and equal. Otherwise the
            // checks on the order below still apply.
            if (scheduleStatus != null && scheduleStatus.equals(ScheduleStatus.FAILED.apiValue(), ignoreCase = true)) {
                val failedScheduleOrderId = wlanConWlanManager.getFailedScheduleOrderId()
                val lastKnownScheduleOrderId = wlanConWlanManager.getLastKnownScheduleOrderId()
                val isFailedScheduleOrderIdEmpty = failedScheduleOrderId.isNullOrEmpty()
                val isLastKnownScheduleOrderIdEmpty = lastKnownScheduleOrderId.isNullOrEmpty()

                if (isFailedScheduleOrderIdEmpty || isLastKnownScheduleOrderIdEmpty) {
                    return false
                }

                if (wlanConWlanManager.getFailedScheduleOrderId() == wlanConWlanManager.getLastKnownScheduleOrderId()) {
                    return true
                }
            }

            // An order that is not completed can be cancelled before its pickup time,
            // or after it while the schedule is locked
            val scheduleOrder = wlanConWlanManager.getScheduleOrder()

            // An order whose id is in the completed set is never cancellable, whatever the time.
            if (scheduleOrder != null &&
                !wlanConWlanManager.getCompletedScheduleOrderIdSet().contains(scheduleOrder.orderId.toString())
            ) {
                if (!isScheduleStatusEmpty) {
                    val zoneId = ZoneId.systemDefault()
                    val pickupTime = OffsetDateTime.parse(firstSchedule.pickupTime).atZoneSameInstant(zoneId)

                    val now = ZonedDateTime.now()

                    // After pickup time, only a status equal to the LOCKED api value counts,
                    // ignoring case. At or before pickup time, any set status is enough.
                    if (now.compareTo(pickupTime) > 0) {
                        if (scheduleStatus.equals(ScheduleStatus.LOCKED.apiValue(), ignoreCase = true)) {
                            return true
                        }
                    } else if (now.compareTo(pickupTime) <= 0) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         *  Refresh current schedule status (if no schedule list) or order data.
         *
         * @param result - handles a success or failed event once the update request if finished
         */
        fun refreshScheduleStatus(result: MutableLiveData<Boolean>) {
            dispatchScheduleStatus(result)
        }

        /**
         *  Requests order data if the schedule list is present.
         *  If not, retrieves the schedule status when it is stale.
         *
         * @param result receives the outcome of the request
         */
        private fun dispatchScheduleStatus(result: MutableLiveData<Boolean>) {
            val scheduleList = ScheduleManager.instance.getScheduleList()
            if (!scheduleList.isNullOrEmpty()) {
                // With a schedule present, the order is fetched directly and the status request is
                // skipped.
                retrieveOrder(result)
            } else if (ScheduleManager.instance.isScheduleStale()) {
                // With no schedule and a status that is not stale, no request is made and result
                // receives no value.
                retrieveStatus(result)
            }
        }

        /**
         *  Requests the schedule status; once it completes, the order is requested.
         *
         * @param result handles asynchronous call back
         */
        private fun retrieveStatus(result: MutableLiveData<Boolean>) {
            ScheduleManager.instance.retrieveScheduleStatus(object : RequestCallback {
                override fun complete(data: Int, rows: Any?) {
                    // retrieveOrder reads the list again. If the status response left it empty,
                    // result receives no value.
                    retrieveOrder(result)
                }

                override fun error(e: Throwable) {
                    // postValue can be called from any thread, and observers get the value on the
                    // main thread. If several values are posted quickly, only the latest is
                    // delivered.
                    result.postValue(false)
                }

            })
        }

        /**
         *  Requests order data.
         *
         * @param result handles asynchronous call back
         */
        private fun retrieveOrder(result: MutableLiveData<Boolean>) {
            val scheduleList = ScheduleManager.instance.getScheduleList()
            if (!scheduleList.isNullOrEmpty()) {
                ScheduleManager.instance.retrieveOrderByOrderId(scheduleList[0].orderId.toString(), false,
                    object : RequestCallback {
                        override fun complete(data: Int, rows: Any?) {
                            result.postValue(true)
                        }

                        override fun error(e: Throwable) {
                            result.postValue(false)
                        }
                    })
            }
        }

        /**
         *  Checks if the current time is between the locking time and the pickup time
         *  of a schedule that has a status.
         *
         * @return true if within pickup window; false if not
         */
        fun isWithinPickupWindow(): Boolean {
            val scheduleList = ScheduleManager.instance.getScheduleList()

            if (!scheduleList.isNullOrEmpty()) {
                val firstSchedule = scheduleList[0]
                val scheduleStatus = firstSchedule?.mScheduleStatus

                if (scheduleStatus.isNullOrEmpty()) {
                    return false
                }

                val zoneId = ZoneId.systemDefault()
                val lockTime = OffsetDateTime.parse(firstSchedule.lockingTime).atZoneSameInstant(zoneId)
                val pickupTime = OffsetDateTime.parse(firstSchedule.pickupTime).atZoneSameInstant(zoneId)

                val now = ZonedDateTime.now()
                // A range of Comparable values includes both bounds. If lockTime is after
                // pickupTime, the range is empty and this returns false.
                val timeRange = lockTime..pickupTime

                if (timeRange.contains(now)) {
                    return true
                }
            }
            return false
        }

        /**
         *  Checks if the work manager has any active worker scheduled to run or currently running.
         *
         * @param context to help instantiate work manager.
         * @param workRequestTag of the worker to check status of.
         */
        fun hasActiveWork(context: Context, workRequestTag: String): Boolean {
            var hasWorkerRunning = false
            val workInfosFuture = WorkManager.getInstance(context).getWorkInfosByTag(workRequestTag)
            try {
                // get() blocks the calling thread until WorkManager returns the list of work.
                val workInfoList = workInfosFuture.get()
                for (workInfo in workInfoList) {
                    val state = workInfo.state
                    // Only RUNNING and ENQUEUED count. BLOCKED, SUCCEEDED, FAILED and CANCELLED
                    // work is ignored.
                    if (state == WorkInfo.State.RUNNING ||
                        state == WorkInfo.State.ENQUEUED
                    ) {
                        hasWorkerRunning = true
                        break
                    }
                }
            } catch (e: ExecutionException) {
                // If the lookup fails or is interrupted, the method reports no active work.
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            return hasWorkerRunning
        }

        /**
         *  Checks if the current schedule is failed and its failed order id differs from
         *  the last known schedule order id.
         *
         * @return true if the failed schedule is not the last known one; false if not
         */
        fun isFailedWithoutLastKnown(): Boolean {
            val wlanConWlanManager = ScheduleManager.instance

            val scheduleList = wlanConWlanManager.getScheduleList()
            val isScheduleEmpty = scheduleList.isNullOrEmpty()
            if (!isScheduleEmpty) {
                val firstSchedule = wlanConWlanManager.getScheduleList()[0]

                val status = firstSchedule?.mScheduleStatus
                if (status != null && status.equals(ScheduleStatus.FAILED.apiValue(), ignoreCase = true)) {
                    val failedScheduleOrderId = wlanConWlanManager.getFailedScheduleOrderId()

                    return if (!failedScheduleOrderId.isNullOrEmpty()) {
                        // The opposite of hasFailedSchedule for a FAILED schedule with a failed id
                        // set. With no failed id, this returns false.
                        wlanConWlanManager.getFailedScheduleOrderId() != wlanConWlanManager.getLastKnownScheduleOrderId()
                    } else false
                }
            }

            return false
        }

        /**
         *  Removes any schedules still present that are in a failed state.
         *
         */
        fun clearFailedSchedules() {
            val scheduleList = ScheduleManager.instance.getScheduleList()
            // Every FAILED schedule is removed, not only the first. A null list does nothing.
            scheduleList?.filter {
                it.mScheduleStatus.equals(ScheduleStatus.FAILED.apiValue(), ignoreCase = true)
            }?.forEach {
                ScheduleManager.instance.clearScheduleList(it.orderId.toString())
            }
        }

        /**
         *  Checks if schedule list is missing or empty.
         *
         * @return true if there is no schedule; false if there is
         */
        fun isScheduleListEmpty() = ScheduleManager.instance.getScheduleList()?.isEmpty() ?: true

        /**
         * Finds the schedule with the given order id.
         *
         * @returns the only schedule with that order id, or null if none or more than one matches
         */
        fun findScheduleByOrderId(orderId: String?): Schedule? {
            var found: Schedule? = null
            orderId?.let { id ->
                // Only return the found value if it was the only value found
                found = ScheduleManager.instance.getScheduleList()?.singleOrNull { id == it.orderId }
            }
            return found
        }

        /**
         *  Shows the dialog for a failed scheduled order whose items can no longer be ordered.
         */
        @JvmStatic
        fun handleError(activity: com.ixverix.android.dunkindonuts.activities.DunkinActivity, schedule: Schedule) {
            ScheduleOrderScreens.showItemUnavailable(activity, schedule)
        }

        /**
         *  Sends the user to pick another store when the store of a failed scheduled order is
         *  closed; the schedule's error code tells the store screen which message to show.
         */
        @JvmStatic
        fun handleStoreClosed(activity: com.ixverix.android.dunkindonuts.activities.DunkinActivity, schedule: Schedule) {
            ScheduleOrderScreens.openLocationActivity(activity, schedule)
        }

        /**
         *  Forgets the scheduled order held on the device (its cached order and last known id), so
         *  a new order can be started beside it.
         */
        @JvmStatic
        fun clearScheduledOrder() {
            ScheduleManager.instance.setScheduleOrder(null)
            ScheduleManager.instance.clearLastKnownScheduleOrderId()
        }

        /** A schedule is open and its order is still being built (see [ScheduleOrderUtils.hasOrderInProgress]). */
        @JvmStatic
        fun hasScheduledOrder(): Boolean = ScheduleOrderUtils.hasOrderInProgress()

        /** The user has a schedule of any status waiting. */
        @JvmStatic
        fun hasPendingScheduleOrder(): Boolean = !isScheduleListEmpty()

        /**
         *  Removes seconds and nanos of time.
         *
         * @param times to format
         */
        fun truncateSeconds(times: ZonedDateTime): ZonedDateTime {
            // For example, 08:30:45.123 becomes 08:30:00.000, with the date and zone kept.
            return times.withNano(0).withSecond(0)
        }
    }
}
