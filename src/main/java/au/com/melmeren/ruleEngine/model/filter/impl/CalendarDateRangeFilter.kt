/*
 * Tests a Date criterion against calendarDateRange and extends the base class's equality and
 * hashing with the range. evaluateInternal casts the criterion and passes it to matchesDate, which
 * leaves the decision to CalendarDateRange.contains.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context

import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.TimeBaseFilter
import au.com.melmeren.schedule.model.range.CalendarDateRange
import au.com.melmeren.schedule.model.value.CalendarDate

import java.util.Date

import com.squareup.moshi.JsonClass

import common.ProviderFilterCallback

/**
 * A filter that matches dates falling within [calendarDateRange].
 */
@JsonClass(generateAdapter = true)
class CalendarDateRangeFilter(
    /** The date range a date must fall within to pass this filter. */
    val calendarDateRange: CalendarDateRange = CalendarDateRange(
        start = CalendarDate()
    ),

    override val filterType: String = Filter.FilterKind.CALENDER_DATE_RANGE.type,
    override val criterionProviderKey: String = CriterionKeys.Time.toString()
) : TimeBaseFilter(filterType, criterionProviderKey) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDateRangeFilter) return false
        // The base class comparison runs first, so the range is compared only when the inherited
        // properties match.
        if (!super.equals(other)) return false
        return calendarDateRange == other.calendarDateRange
    }

    /**
     * Built like equals: the inherited hash times 31, plus the range's hash.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + calendarDateRange.hashCode()

    override fun evaluateInternal(context: Context?, criterion: Any, callback: ProviderFilterCallback): Boolean {
        // A non-Date criterion throws ClassCastException here rather than failing the filter.
        return matchesDate(context, criterion as Date, callback)
    }

    protected open fun matchesDate(context: Context?, date: Date, callback: ProviderFilterCallback): Boolean {
        return calendarDateRange.contains(date)
    }

}
