// Stand-in for au.com.melmeren.ruleEngine.model.filter.TimeBaseFilter (the SDK's own class is not
// in the tree), written from CalendarDateRangeFilter and TimeOfDayRangeFilter: a filter over the
// current time (a Date from the time criterion provider).
package au.com.melmeren.ruleEngine.model.filter

import android.content.Context
import common.ProviderFilterCallback
import java.util.Date

abstract class TimeBaseFilter(filterType: String, criterionProviderKey: String) :
    BaseFilter(filterType, criterionProviderKey) {

    /** A time criterion is a Date; the filter tests it in [evaluateInternal] with the Date. */
    override fun evaluateInternal(context: Context?, criterion: Any, callback: ProviderFilterCallback): Boolean =
        criterion is Date && evaluateInternal(context, criterion, callback)

    /** The filter's test of the current time; a filter that defines no such test does not match. */
    protected open fun evaluateInternal(context: Context?, time: Date, callback: ProviderFilterCallback): Boolean = false
}
