/*
 * Builds, from SlotData, a map from each day preset to its time slots (an "h:mm a" label mapped to
 * an ISO date-time), then serves labels, ISO values and list indices to an index-based caller. The
 * init block fills dayTimes once: split windows for a day are merged and turn on asapEnabled,
 * plain start/end windows do not, a "Today" entry is always present, and, when the max-time filter
 * applies, slots that are too early are dropped. The sorted keys become dates, which every
 * index-taking method reads. Today's label list gets an extra leading "ASAP" row, so its indices
 * sit one above map positions, which getTodayOffset and findSlotIndex account for. getTimeLabel
 * also records selectedDate, and setSelection stores the ISO and text used when ASAP is on.
 */
package o

import androidx.lifecycle.ViewModel
import common.DateHelper
import com.ixverix.android.sdk.cart.order.SlotData
import com.ixverix.android.sdk.cart.order.SlotTimings
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class SlotTimeViewModel(private val slotData: SlotData,
    private val maxTime: Int?,
    private val interval: Int,
    private val skipSlot : Int) : ViewModel() {

    /**
     * Counts slots made by buildTimeSlots; it is reset before each build only while asapEnabled is
     * still false, so split windows keep adding to it.
     */
    private var slotCount = 0
    /**
     * 0 when the last accepted setSelection label was "Today", 1 for any other label; only
     * setSelection changes it.
     */
    var todayFlag = 0
        private set
    /**
     * Day preset to label-to-ISO map; a value may hold several ISO strings joined by commas, and
     * readers take the part before the first comma.
     */
    private var dayTimes = mutableMapOf<String, Map<String, String>>()
    private var tomorrowTimes = mutableMapOf<String, Map<String, String>>()
    var dates: Array<String> = emptyArray()
        private set
    /**
     * Must hold labels of the currently shown date, as returned by getSlotLabels, because
     * getTimeLabel and getTodayOffset index into it.
     */
    var times: Array<String> = emptyArray()
    /**
     * Set only as a side effect of getTimeLabel.
     */
    var selectedDate = ""
        private set
    var asapEnabled = false
    private var displayTime = ""
    private var selectedIso = ""

    init {
        if (slotData.slotTimings.isNotEmpty()) {
            if (slotData.slotTimings.size > 1) {
                //Split time is present
                if (!slotData.slotTimings[0].splitTimings.isNullOrEmpty() || !slotData.slotTimings[1].splitTimings.isNullOrEmpty()) {
                    var commonSlots: Map<String, String>? = null
                    if (!slotData.slotTimings[0].splitTimings.isNullOrEmpty()) {
                        for (i in 0 until slotData.slotTimings[0].splitTimings!!.size) {
                            val tempSlots = buildTimeSlots(
                                slotData.slotTimings[0].splitTimings?.get(i)?.startTime!!,
                                slotData.slotTimings[0].splitTimings?.get(i)?.endTime!!,
                                interval
                            )

                            // Slots sharing a label are merged into comma-joined ISO values
                            commonSlots = if (!commonSlots.isNullOrEmpty()) {
                                val combinedMap =
                                    commonSlots.entries + tempSlots.entries
                                combinedMap.groupBy({ (key, _) -> key }, { (_, value) -> value })
                                    .mapValues { (_, values) -> values.joinToString(",") }
                            } else {
                                tempSlots
                            }
                        }


                        val slots = commonSlots
                        if (slots != null) {
                            // The key is the same for every element, so associate yields a single
                            // entry for the first timing's preset.
                            dayTimes =
                                slotData.slotTimings.associate {
                                    slotData.slotTimings[0].preset to slots
                                }.toMutableMap()
                            // asapEnabled is set only after the slots are built, so buildTimeSlots
                            // above still saw the earlier value when deciding whether to reset
                            // slotCount.
                            asapEnabled = true
                        }
                    } else {
                        dayTimes =
                            slotData.slotTimings.associate {
                                slotData.slotTimings[0].preset to buildTimeSlots(
                                    slotData.slotTimings[0].startTime!!, slotData.slotTimings[0].endTime!!,
                                    interval
                                )
                            }.toMutableMap()
                    }

                    // Cleared so the second timing's merge does not start from the first timing's
                    // slots.
                    commonSlots = null

                    if (!slotData.slotTimings[1].splitTimings.isNullOrEmpty()) {
                        for (i in 0 until slotData.slotTimings[1].splitTimings!!.size) {
                            val tempSlots = buildTimeSlots(
                                slotData.slotTimings[1].splitTimings?.get(i)?.startTime!!,
                                slotData.slotTimings[1].splitTimings?.get(i)?.endTime!!,
                                interval
                            )

                            commonSlots = if (!commonSlots.isNullOrEmpty()) {
                                val combinedMap =
                                    commonSlots.entries + tempSlots.entries
                                combinedMap.groupBy({ (key, _) -> key }, { (_, value) -> value })
                                    .mapValues { (_, values) -> values.joinToString(",") }
                            } else {
                                tempSlots
                            }
                        }


                        val slots = commonSlots
                        if (slots != null) {
                            tomorrowTimes =
                                slotData.slotTimings.associate {
                                    slotData.slotTimings[1].preset to slots
                                }.toMutableMap()
                            asapEnabled = true
                        }
                    } else {
                        tomorrowTimes =
                            slotData.slotTimings.associate {
                                slotData.slotTimings[1].preset to buildTimeSlots(
                                    slotData.slotTimings[1].startTime!!,
                                    slotData.slotTimings[1].endTime!!,
                                    interval
                                )
                            }.toMutableMap()
                    }
                    // If both timings share a preset, the second timing's slots replace the
                    // first's.
                    dayTimes.putAll(tomorrowTimes)
                } else {
                    // Without split windows every timing contributes its own preset and start/end
                    // range.
                    dayTimes =
                        slotData.slotTimings.associate { slot ->
                            slot.preset to buildTimeSlots(slot.startTime!!, slot.endTime!!, interval)
                        }.toMutableMap()
                    asapEnabled = false
                }
            } else {
                //Today split time date
                if (!slotData.slotTimings[0].splitTimings.isNullOrEmpty()) {

                    var commonSlots: Map<String, String>? = null

                    for (i in 0 until slotData.slotTimings[0].splitTimings!!.size) {
                        val tempSlots = buildTimeSlots(
                            slotData.slotTimings[0].splitTimings?.get(i)?.startTime!!,
                            slotData.slotTimings[0].splitTimings?.get(i)?.endTime!!,
                            interval
                        )

                        commonSlots = if (!commonSlots.isNullOrEmpty()) {
                            val combinedMap =
                                commonSlots.entries + tempSlots.entries
                            combinedMap.groupBy({ (key, _) -> key }, { (_, value) -> value })
                                .mapValues { (_, values) -> values.joinToString(",") }
                        } else {
                            tempSlots
                        }
                    }

                    val slots = commonSlots
                    if (slots != null) {
                        dayTimes =
                            slotData.slotTimings.associate { slot ->
                                slot.preset to slots
                            }.toMutableMap()
                        asapEnabled = true
                    }
                } else {
                    //Normal Date with time
                    dayTimes =
                        slotData.slotTimings.associate { slot ->
                            slot.preset to buildTimeSlots(slot.startTime!!, slot.endTime!!, interval)
                        }.toMutableMap()
                    asapEnabled = false
                }
            }
            // Guarantees a Today key, so dates and getSlotLabels still offer the ASAP row when no
            // timing produced one.
            if (!dayTimes.containsKey("Today")) {
                dayTimes["Today"] = emptyMap()
            }
        } else {
            dayTimes["Today"] = emptyMap()
        }

        // The filter needs the flag check to pass and a positive maxTime; otherwise all built
        // slots are kept.
        if (FeatureFlags.isMaxTimeFilterEnabled() && (maxTime != null && maxTime > 0)) {
            adjustTodayAndTomorrow()
        }

        // Alphabetical sort; "Today" sorts before "Tomorrow", so with those two presets Today is
        // index 0.
        dates = dayTimes.keys.toTypedArray().sortedArray()
    }

    /**
     * Today is filtered first because the Tomorrow step checks whether Today is still non-empty
     * afterwards. If filtering emptied Today, Tomorrow is filtered against the first timing's
     * start and open time instead of the second's.
     */
    private fun adjustTodayAndTomorrow() {

        dayTimes["Today"]?.let {
            if (it.isNotEmpty()) { filterAfter("Today", slotData.slotTimings[0]) }
        }

        val existsTomorrow =
            dayTimes["Tomorrow"]?.let { it.isNotEmpty() } == true
        val existsToday =
            dayTimes["Today"]?.let { it.isNotEmpty() } == true
        if (existsTomorrow) {
            if (existsToday) {
                filterAfter("Tomorrow", slotData.slotTimings[1])
            } else {
                filterAfter("Tomorrow", slotData.slotTimings[0])
            }
        }
    }

    /**
     * The earliest time comes from the timing's start offset and open time, and each slot is
     * compared by its first ISO value.
     */
    private fun filterAfter(date: String, mMaxtime: SlotTimings) {
        val earliest = computeEarliestTime(mMaxtime.startTime!!, mMaxtime.openTime)
        dayTimes[date] = dayTimes[date]?.filterValues { iso ->
            OffsetDateTime.parse(iso.substringBefore(",")).toZonedDateTime() >= earliest
        }.orEmpty()
    }

    /**
     * Accepts both region-zoned and offset-only strings and converts them to the same instant in
     * the given zone. A blank string or a parse failure gives null; the failure is logged first.
     */
    private fun parseZoned(zone: ZoneId, iso: String?): ZonedDateTime? =
        if (!iso.isNullOrEmpty())
            try {
                ZonedDateTime.parse(iso).toOffsetDateTime().atZoneSameInstant(zone)
            } catch (e: Exception) {
                e.logException(); null
            }
        else null

    /**
     * Falls back to now when the ISO is missing or unparseable, so a bad open time never moves the
     * cutoff earlier than now.
     */
    private fun maxOfNowAnd(zone: ZoneId, iso: String?): ZonedDateTime {
        val now = ZonedDateTime.now().toOffsetDateTime().atZoneSameInstant(zone)
        val candidate = parseZoned(zone, iso)

        // return whichever is later
        return if (candidate != null && candidate > now) candidate else now
    }

    /**
     * For example, maxTime 20, skipSlot 1 and interval 15 push 10:07 to 10:42.
     */
    private fun addOffset(time: ZonedDateTime): ZonedDateTime {
        return time
            .plusMinutes(maxTime?.toLong() ?: 0L)
            .plusMinutes((skipSlot * interval).toLong())
    }

    /**
     * Now or the open time, whichever is later, in the start time's offset, truncated to the
     * minute and then shifted by addOffset. For example, with now at 10:07:42 and an earlier open
     * time, the cutoff becomes 10:42 for the values above: a 10:30 slot is dropped and 10:45 is
     * kept.
     */
    private fun computeEarliestTime(start: String, leaveAt: String?): ZonedDateTime {
        val startZdt = OffsetDateTime.parse(start).toZonedDateTime()
        val startZone = startZdt.zone

        // 1. Get the later of "now" & leaveAt
        val iso = maxOfNowAnd(startZone, leaveAt)
        val zone = iso.truncatedTo(ChronoUnit.MINUTES)

        // add offsets
        return addOffset(zone)
    }


    /**
     * Ignored unless ASAP is enabled and both arguments are non-empty; an unparseable ISO throws
     * here.
     */
    fun setSelection(iso: String?, label: String?) {
        if (asapEnabled) {
            if (!label.isNullOrEmpty() && !iso.isNullOrEmpty()) {
                selectedIso = iso
                val dt = OffsetDateTime.parse(iso).toZonedDateTime()
                    .format(DateHelper.slashDateTimeFormatter())
                // Drops the character at index 11 of the formatted text when it is '0'; otherwise
                // the text from index 11 on is kept.
                displayTime = if (dt[11] == '0')  dt.substring(12, dt.length) else dt.substring(11, dt.length)

                todayFlag = if (label != "Today") 1 else 0
            }
        }
    }

    fun getDisplayTime(): String {
        return if (displayTime.isEmpty()) "" else displayTime
    }

    private fun getSelectIso(): String = selectedIso

    fun getDateCount(): Int = dates.size

    /**
     * Index returned by findSlotIndex when the searched ISO equals the stored selection.
     */
    fun setDefaultIndex(index: Int) {
        defaultIndex = index
    }

    /**
     * The +1 steps over Today's leading ASAP row; for example a skip count of 2 gives 3, the first
     * row after the busy slots.
     */
    fun getTodayOffset(todayAvailable: Boolean, selectedDate: String?): Int {
        val offset =
            if (todayAvailable && selectedDate != null && selectedDate == "Today" && dates.isNotEmpty() && times.size >= slotData.storeBusySlotsSkipCount) {
                slotData.storeBusySlotsSkipCount + 1
            } else 0
        return offset
    }

    /**
     * Returns "ASAP" for the ASAP row, the first ISO value of the chosen slot, the stored display
     * text when no ISO is found and ASAP is on, or an empty string for null or out-of-range
     * indices.
     */
    fun getTimeLabel(dateIndex: Int?, timeIndex: Int?, todayOff: Boolean = false): String {
        if (dateIndex != null && timeIndex != null && dates.size > dateIndex && times.size > timeIndex) {
            selectedDate = dates[dateIndex]
            // If user is in “today’s ASAP” row, show it immediately:
            if (times[timeIndex] == "ASAP") {
                return "ASAP"
            }
            val t2 = if (!todayOff) StoreManager.getInstance()
                .selectedStore else null
            // A busy store moves a pick on today's ASAP-led row off the busy slots to the first slot
            // after them; a later pick is kept. timeIndex is used again when that index is out of range.
            val computedOffset = if (t2?.isStoreBusyIndicatorEnabled == true && selectedDate == "Today" && timeIndex <= slotData.storeBusySlotsSkipCount) {
                slotData.storeBusySlotsSkipCount + 1
            } else timeIndex
            // Falls back to the raw timeIndex when the busy-adjusted index is past the end of
            // times.
            val ti  = computedOffset.takeIf { times.size > it  }?: timeIndex

            val iso = dayTimes[dates[dateIndex]]?.get(times[ti!!])?.substringBefore(",")

            if (!iso.isNullOrEmpty()) {
                return iso
            } else if (asapEnabled) {
                return getDisplayTime()
            }
        }

        return ""
    }

    /**
     * Returns a label-list index for the ISO. On index 0, when Today is among the dates, it
     * returns map position plus one for the ASAP row; it returns defaultIndex when the ISO equals
     * the stored selection. Otherwise it falls back to 1 if the date has more than one slot and
     * todayOff is false, else 0. An unparseable ISO throws.
     */
    fun findSlotIndex(dateIndex: Int?, iso: String, todayOff: Boolean): Int {
        if (dateIndex != null &&
            dates.size > dateIndex &&
            iso != "ASAP"
        ) {
            // 1) truncate the iso to the minute
            val truncatedIso = ZonedDateTime.parse(iso)
                .truncatedTo(ChronoUnit.MINUTES)
                .toString()

            // 2) find its index in the list for that date
            dayTimes[dates[dateIndex]]?.let { timeMap ->
                timeMap.values.forEachIndexed { idx, isoVal ->
                    if (truncatedIso == isoVal) {
                        if (dateIndex == 0 && dates.contains("Today")) {
                            return idx + 1
                        }
                        return idx
                    }
                    // Runs while scanning, so a match with the stored selection returns
                    // defaultIndex before later map entries are checked.
                    if (asapEnabled && getSelectIso().isNotEmpty()) {
                        val normalizedIsoVal = ZonedDateTime.parse(getSelectIso())
                            .truncatedTo(ChronoUnit.MINUTES)
                            .toString()
                        if (truncatedIso == normalizedIsoVal) {
                            return defaultIndex
                        }
                    }
                }
            }
            // 4) fallback if nothing matched (e.g. ISO in future not in slots)
            return if ((dayTimes[dates[dateIndex]]?.values?.size ?: 0) > 1 && !todayOff) {
                1
            } else {
                0
            } // default
        }
        return 0 // default
    }

    fun getSlotLabels(idx: Int): Array<String> {
        // returns an empty array if the index is invalid
        return if (dates.size > idx) {
            // Labels keep the map's insertion order, which is chronological within each window.
            dayTimes[dates[idx]]?.let { map ->
                val list = map.keys.toMutableList()
                if (dates[idx] == "Today") {
                    list.add(0, "ASAP")
                }
                list.toTypedArray()
            } ?: emptyArray()
        } else {
            emptyArray()
        }
    }

    // Label-to-ISO map of the date at the given index
    fun getTimesMap(idx: Int): HashMap<String, String>? {
        // Maps that already are HashMaps, including the LinkedHashMap from buildTimeSlots, are
        // returned as the same instance, so changes reach dayTimes; other maps, such as the empty
        // Today map, are copied into a LinkedHashMap that keeps order.
        return if (dates.size > idx) {
            dayTimes[dates[idx]]?.let { it as? HashMap<String, String> ?: LinkedHashMap(it) }
        } else null
    }


    /**
     * Default of 1 is the first slot after Today's ASAP row.
     */
    private var defaultIndex = 1

    /**
     * The end is inclusive. For example, start 9:07, end 10:00 and step 15 give 9:15, 9:30, 9:45
     * and 10:00. A start rounding past the end gives an empty map and leaves slotCount untouched.
     * Labels repeat only when a window spans more than twelve hours; the later slot then replaces
     * the earlier one.
     */
    private fun buildTimeSlots(
        startIso: String,
        endIso: String,
        stepMins: Int
    ): MutableMap<String, String> {
        val timeSlots = LinkedHashMap<String, String>()
        var slot =
            roundUpToInterval(OffsetDateTime.parse(startIso).toZonedDateTime(), stepMins)

        val end = OffsetDateTime.parse(endIso).toZonedDateTime()
        val formatRegular = DateTimeFormatter.ofPattern("h:mm a")

        if (slot.compareTo(end) <= 0) {
            // Rounding changes only the minute, so seconds and nanoseconds are cleared here,
            // keeping ISO values at whole minutes for findSlotIndex.
            slot = slot.withNano(0).withSecond(0)

            if (!asapEnabled) {
                slotCount = 0
            }

            while (slot.compareTo(end) <= 0) {
                timeSlots[slot.format(formatRegular)] = slot.toString()
                slot = slot.plusMinutes(stepMins.toLong())
                slotCount++
            }
        }

        return timeSlots
    }

    /**
     * For example, minute 52 with a 15-minute interval gives 60, which rolls to the next hour at
     * minute 0; minute 7 becomes 15. Seconds are left unchanged.
     */
    private fun roundUpToInterval(time: ZonedDateTime, intervalMinutes: Int): ZonedDateTime {
        if (time.minute % intervalMinutes != 0) {
            val newMin = time.minute + intervalMinutes - time.minute % intervalMinutes
            return if (newMin > 59) time.plusHours(1).withMinute(0) else time.withMinute(newMin)
        }
        return time
    }

    companion object Constants
}
