package o

import com.ixverix.android.dunkindonuts.managers.DunkinSettingsManager
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Pickup slot arithmetic for scheduled orders.
 */
object TimeSlotUtils {

    /**
     * The start of the slot at or after [time]: slots begin every schedule-order interval minutes
     * from the full hour, e.g. 10:07 gives 10:15 with 15-minute slots and 10:15 stays 10:15.
     */
    fun roundToNextSlot(time: ZonedDateTime): ZonedDateTime {
        val interval = DunkinSettingsManager.getInstance().getScheduleOrderTimeInterval().coerceAtLeast(1)
        val minute = time.truncatedTo(ChronoUnit.MINUTES)
        val extra = if (time.isAfter(minute)) 1 else 0
        val minutes = minute.minute + extra
        val rounded = (minutes + interval - 1) / interval * interval
        return minute.withMinute(0).plusMinutes(rounded.toLong())
    }
}
