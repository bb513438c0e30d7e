package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixverix.android.sdk.cart.order.SlotData
import o.SlotTimeViewModel

/**
 * State of the pickup time picker: the day rows and time slots built from the store's slot data
 * (by [SlotTimeViewModel]), the time of an order already scheduled, and the slot the user picks.
 */
class SchedulePickerViewModel(
    slotData: SlotData,
    maxTime: Int?,
    interval: Int,
    skipSlot: Int
) : ViewModel() {

    private val slots = SlotTimeViewModel(slotData, maxTime, interval, skipSlot)

    /** Seeds the picker with the order's scheduled time (ISO) and day label, when there is one. */
    fun initSelection(pickupTime: String?, pickupPreset: String?) {
        if (!pickupTime.isNullOrEmpty()) {
            slots.asapEnabled = true
            slots.setSelection(pickupTime, pickupPreset)
        }
    }

    /** "Today", "Tomorrow", ... */
    fun getDayLabels(): Array<String> = slots.dates

    fun getDayCount(): Int = slots.getDateCount()

    /** The scheduled order's time as shown ("9:15 AM"), or "". */
    fun getDisplayTime(): String = slots.getDisplayTime()

    /** True while the picker changes the time of an order already scheduled. */
    fun hasExistingOrder(): Boolean = slots.asapEnabled

    fun setAsapEnabled(enabled: Boolean) {
        slots.asapEnabled = enabled
    }

    /** The day row of the scheduled order: 0 today, 1 a later day. */
    fun getOrderDayIndex(): Int = slots.todayFlag

    fun getTodayOffset(slotExpired: Boolean, pickupPreset: String?): Int = slots.getTodayOffset(slotExpired, pickupPreset)

    /** The row of the given time (ISO) on the given day. */
    fun getTimeIndex(day: Int, pickupTime: String, slotExpired: Boolean): Int = slots.findSlotIndex(day, pickupTime, slotExpired)

    /** The time labels of a day ("ASAP" first on today's row). */
    fun getTimeSlots(day: Int): Array<String> = slots.getSlotLabels(day)

    fun setDisplayedTimes(times: Array<String>) {
        slots.times = times
    }

    fun getDisplayedTimes(): Array<String> = slots.times

    fun setSelectedIndex(index: Int) {
        slots.setDefaultIndex(index)
    }

    /**
     * The picked row as the order API takes it: its slot's ISO time, or "ASAP" (the row of an
     * order already scheduled gives its shown time); its day is kept for [getSelectedSlot]. When
     * not orderable, store-busy skipping is left out of the slot lookup.
     */
    fun getSelectionLabel(dayIndex: Int?, timeIndex: Int?, isOrderable: Boolean): String =
        slots.getTimeLabel(dayIndex, timeIndex, !isOrderable)

    /** The day row ("Today", "Tomorrow") of the slot last looked up by [getSelectionLabel]. */
    fun getSelectedSlot(): String = slots.selectedDate
}

/** Builds [SchedulePickerViewModel] with the picker's slot data and settings. */
class SchedulePickerViewModelFactory(
    private val slotData: SlotData,
    private val maxTime: Int?,
    private val interval: Int,
    private val skipSlot: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SchedulePickerViewModel(slotData, maxTime, interval, skipSlot) as T
}
