// Stand-in for au.com.melmeren.ruleEngine.model.filter.Filter, the base of the rule engine's
// filters (the SDK's own class is not in the tree and no registry serves it). Written from the
// in-tree filters and adapters that fit one shape (CompositeFilter, the Filter set adapters, Rule).
package au.com.melmeren.ruleEngine.model.filter

import android.content.Context
import common.EvaluationDispatcher
import java.io.Serializable

/**
 * A named test a rule applies; [evaluate] runs it and keeps the outcome in [lastEvaluation].
 */
abstract class Filter(open val name: String = "", val type: String = "") : Serializable {

    /** The outcome of the latest [evaluate] call; read and written by the generated JSON adapters. */
    var lastEvaluation: Boolean = false

    /** Runs the filter and records the outcome. */
    fun evaluate(context: Context?, dispatcher: EvaluationDispatcher): Boolean {
        val result = evaluateInternal(context, dispatcher)
        lastEvaluation = result
        return result
    }

    /** The filter's own test. */
    protected abstract fun evaluateInternal(context: Context?, dispatcher: EvaluationDispatcher): Boolean

    /** The kinds of filter and their JSON type names. */
    enum class FilterKind(val value: String) {
        FENCE("fence"),
        BEARING("bearing"),
        SPEED("speed"),
        CALENDER_DATE_RANGE("calendarDateRange"),
        TIME_OF_DAY_RANGE("timeOfDayRange"),
        COMPOSITE("composite"),
        PERCENTAGE_CROSSED("percentageCrossed"),
        SEQUENCE("sequence");

        val type: String get() = value

        fun typeName(): String = value

        fun filterType(): String = value
    }
}
