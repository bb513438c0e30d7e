/*
 * Decides whether a given share of the child filters has matched, building on BaseFilter's match
 * tracking. Each evaluation first calls expireOld, then evaluates every child and calls
 * recordMatch for each one that is true. It then compares matchedFilters.size over filters.size
 * against percentage, read as a value out of 100. A logger is created on the first call that has a
 * context, and it reports when the ratio changes and each time the threshold is met.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonClass
import common.AndroidLogger
import common.EvaluationDispatcher
import common.Logger
import java.util.Date

/**
 * Is true if the (size of the list of matched [Filter] / size of the list of all [Filter]) % >= [percentage]
 */
@JsonClass(generateAdapter = true)
class PercentageCrossedFilter(override val percentage: Double, override val timeOutSeconds: Long,
                              override val filters: List<Filter>,
                              override val filterType: String = Filter.FilterKind.PERCENTAGE_CROSSED.typeName())
    : BaseFilter(percentage, timeOutSeconds, filters = filters, type = filterType) {

    /**
     * Transient, so it is skipped in JSON, and it plays no part in equals or hashCode.
     */
    @Transient
    private var logger: Logger? = null

    /**
     * Starts at 0.0, so a first ratio of 0.0 logs nothing, while any other first ratio is logged.
     */
    @Transient
    private var lastPercentage = 0.0

    override fun evaluateInternal(context: Context?, now: Date, dispatcher: EvaluationDispatcher): Boolean {
        return evaluatePercentage(context, now, dispatcher)
    }

    protected fun evaluatePercentage(context: Context?, now: Date, dispatcher: EvaluationDispatcher): Boolean {
        expireOld(context, now)
        for (filter in filters) {
            if (filter.evaluate(context, dispatcher)) {
                recordMatch(context, currentMatches(context), filter, dispatcher)
            }
        }
        // A ratio, not a percentage: 3 matched of 4 filters gives 0.75, which meets a percentage
        // of 75.0 since 75.0 / 100 = 0.75. An empty filters list gives 0.0 / 0.0 = NaN, and a NaN
        // ratio is never satisfied.
        val percentageFilter = matchedFilters.size.toDouble() / filters.size.toDouble()
        val satisfied = percentageFilter >= percentage / 100.0

        // The logger stays null until a non-null context arrives, so evaluations without a context
        // log nothing.
        if(context != null && logger == null) {
            logger = AndroidLogger(context)
        }

        if (lastPercentage != percentageFilter) {
            lastPercentage = percentageFilter
            logger?.log("percentageCrossed condition changed with percentage $percentageFilter", true, true)
        }

        if (satisfied) {
            logger?.log("percentageCrossed condition fulfilled with size ${matchedFilters.size}", true, true)
        }

        return satisfied
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentageCrossedFilter) return false

        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, which agrees with
        // the Double hashCode used below.
        if (java.lang.Double.compare(percentage, other.percentage) != 0) return false
        if (timeOutSeconds != other.timeOutSeconds) return false
        if (filters != other.filters) return false
        if (filterType != other.filterType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = percentage.hashCode()
        result = 31 * result + timeOutSeconds.hashCode()
        result = 31 * result + filters.hashCode()
        result = 31 * result + filterType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PercentageCrossedFilter(" +
                "percentage=$percentage, " +
                "timeOutSeconds=$timeOutSeconds, " +
                "filters=$filters, " +
                "filterType=$filterType)"
    }
}
