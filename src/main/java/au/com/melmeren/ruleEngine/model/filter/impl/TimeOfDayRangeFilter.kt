/*
 * Decides whether an evaluated Date falls inside a configured TimeOfDayRange. It reduces the Date
 * to hours, minutes and seconds and asks the range whether it contains that time. Equality and
 * hashing combine the base filter's state with the range.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.TimeBaseFilter
import au.com.melmeren.schedule.model.range.TimeOfDayRange
import au.com.melmeren.schedule.model.value.TimeOfDay
import common.ProviderFilterCallback as OnBackPressedDispatcher5
import java.util.Objects
import com.squareup.moshi.JsonClass
import java.util.Calendar
import java.util.Date

/**
 * A [Filter] that passes if [TimeOfDayRange] contains the time of day of the evaluated [Date].
 *
 * @property timeOfDayRange [TimeOfDayRange]
 * @property filterType [String] the type of [Filter]
 * @property criterionProviderKey [String] key of the criterion that provides the [Date].
 */
@JsonClass(generateAdapter = true)
data class TimeOfDayRangeFilter(
    var timeOfDayRange: TimeOfDayRange = TimeOfDayRange(TimeOfDay(1, 0, 0), 0.0),
    override val filterType: String = Filter.FilterKind.TIME_OF_DAY_RANGE.typeName(),
    override val criterionProviderKey: String = CriterionKeys.Time.toString(),
) : TimeBaseFilter(filterType, criterionProviderKey) {

    /**
     * Reused for every evaluation of this instance. It comes from Calendar.getInstance, so hours
     * are read in the default time zone. It is marked transient so it is not serialized.
     */
    @Transient
    private val calendar = Calendar.getInstance()

    override fun evaluateInternal(context: Context?, time: Date, triggerContext: OnBackPressedDispatcher5): Boolean {
        return isInRange(context, time, triggerContext)
    }

    private fun isInRange(context: Context?, time: Date, triggerContext: OnBackPressedDispatcher5): Boolean {
        calendar.time = time
        // Milliseconds are dropped: 14:05:30.750 becomes TimeOfDay(14, 5, 30). HOUR_OF_DAY gives 0
        // to 23, so afternoon times are not wrapped to 12-hour values.
        val currentTimeOfDay = TimeOfDay(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND))
        return timeOfDayRange.contains(currentTimeOfDay)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimeOfDayRangeFilter) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return timeOfDayRange == other.timeOfDayRange
    }

    override fun hashCode(): Int {
        // Mixes the base hash with the range hash, matching equals, which checks super before the
        // range, so equal filters hash alike.
        return super.hashCode() * 31 + Objects.hashCode(timeOfDayRange)
    }
}
