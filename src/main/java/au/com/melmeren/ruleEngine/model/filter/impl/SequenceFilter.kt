/*
 * Decides whether fences were crossed in the order of the filter list, and whether enough of them
 * were crossed. Each evaluation takes a Date and refreshes the filters. It then reads the hit
 * fences from the first filter's "Fences" criterion provider, drops any fence without a matching
 * filter, and checks the order of the rest against their list positions. A valid order adds to
 * crossedFilters each matched filter that evaluates true; an invalid order resets crossedFilters
 * and records only the last hit. currentFilter carries the last crossed filter between calls, so a
 * single new hit can be ordered against it.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context

import au.com.melmeren.application.model.filter.impl.FenceFilter
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.ruleEngine.model.filter.Filter

import java.util.Date

import common.DefaultLogger
import common.EventLog
import com.squareup.moshi.JsonClass
import common.Logger

@JsonClass(generateAdapter = true)
class SequenceFilter(
    private val percentage: Double,
    private val timeOutSeconds: Long,
    private val filters: List<Filter>,
    private val filterType: String = Filter.FilterKind.SEQUENCE.value)
    : BaseFilter(
    percentage = percentage,
    timeOutSeconds = timeOutSeconds,
    filters = filters,
    filterType = filterType) {

    @Transient
    private var lastPercentage = 0.0
    @Transient
    private var logger: Logger? = null
    /**
     * Last crossed filter. It is set on each add and cleared once the percentage is met, and
     * unlike the two fields above it is not transient.
     */
    private var currentFilter: Filter? = null

    override fun getFilters(): List<Filter> {
        return filters
    }

    override fun getPercentage(): Double {
        return percentage
    }

    override fun getTimeOutSeconds(): Long {
        return timeOutSeconds
    }

    fun getCurrentFilter() = currentFilter

    override fun evaluateInternal(context: Context?, anyObject: Any?, eventLog: EventLog): Boolean {
        // The argument must be a Date; any other type throws ClassCastException.
        val currentDate = anyObject as Date
        return evaluateDates(context, currentDate, eventLog)
    }

    override fun getFilterType(): String {
        return filterType
    }

    protected fun evaluateDates(context: Context?, currentDate: Date, eventLog: EventLog): Boolean {
        if (filters.isEmpty()) {
            return false
        }
        updateFilters(context, currentDate)
        // If any filter is not a FenceFilter, the check returns false. This test is what lets
        // findFilter and indexOfFilter cast every filter inside this method.
        if (filters.all { it is FenceFilter }) {
            if (context != null && logger == null) {
                logger = DefaultLogger(context)
            }

            logger?.log("Checking SequenceFilter for all fences with size ${filters.size}", true, true)

            // Hit fences are read only from the first filter's provider.
            val hitFences = getHitFences(filters.iterator().next() as FenceFilter)
            val filteredHitList = hitFences.toFilteredFences()

            if (filteredHitList.isEmpty()) {
                return false
            }
            val hitGeometries = filteredHitList.map{ it}
            val firstGeometry = hitGeometries.first()
            val lastGeometry = hitGeometries.last()

            // On a bad order, progress is discarded, but the latest hit fence is still recorded as
            // crossed and made currentFilter, so the next call orders hits relative to it.
            if (!isValidSequence(filteredHitList, context, currentDate, filteredHitList.size, firstGeometry, eventLog, logger)) {
                logger?.log("Invalid Sequence of fences, Reset crossedFilters with size ${crossedFilters.size}", true, true)
                resetCrossedFilters(context)
                lastPercentage = 0.0
                val lastFilter = findFilter(lastGeometry)
                currentFilter = lastFilter
                lastFilter?.let {
                    val hint = getHint(context)
                    addCrossedFilter(context, hint, it, eventLog)
                    logger?.log("Invalid Sequence of fences, But add last hitFence in lastCrossedFilter ${it.getName()}", true, true)
                }
                return false
            }
            logger?.log("Valid Sequence of fences found finalHitFences size ${filteredHitList.size}", true, true)

            // Each matched filter is evaluated again, and only those that evaluate true count as
            // crossed.
            filteredHitList.forEach { fence ->
                val filterFence = findFilter(fence)
                if (filterFence != null) {
                    if (filterFence.evaluate(context, eventLog)) {
                        val hint = getHint(context)
                        addCrossedFilter(context, hint, filterFence, eventLog)
                        currentFilter = filterFence
                        logger?.log("Added filter to crossedFilters ${filterFence.getName()}", true, true)
                    }
                } else {
                    return false
                }
            }
            val totalFencesToBeCrossed = filters.size
            val numberOfFencesCrossed = crossedFilters.size
            // This is a ratio, not a percent: with 4 filters and 3 crossed it is 0.75, which meets
            // a percentage of 75 (0.75) but not 80 (0.8). filters is non-empty here, so the
            // division is defined.
            val percentageCrossed = numberOfFencesCrossed.toDouble() / totalFencesToBeCrossed
            val percentageCrossedCondition = percentageCrossed >= (getPercentage() / 100)

            if(lastPercentage != percentageCrossed){
                lastPercentage = percentageCrossed
                logger?.log("percentageCrossed condition changed with percentage $percentageCrossed", true, true)
            }

            if(percentageCrossedCondition){
                logger?.log("percentageCrossed condition fulfilled with size ${crossedFilters.size}", true, true)
                // Once this is cleared, the next single hit passes isValidSequence without a
                // position check.
                currentFilter = null
            }
            return percentageCrossedCondition
        }
        return false
    }

    fun setCurrentFilter(filter: Filter?) {
        currentFilter = filter
    }

    /**
     * Returns the position of the list filter whose fence geometry equals that of the given
     * filter, or -1 for null or no match; when geometries repeat, the first match wins.
     */
    private fun indexOfFilter(filter: FenceFilter?): Int {
        if(filter == null) return -1
        if(filters.isEmpty() || filters.size == 0) return -1
        filters.forEachIndexed { index, fenceFilter ->
            fenceFilter as FenceFilter
            if(fenceFilter.component1().geometry == filter.fence.geometry)
                return index
        }
        return -1
    }

    private fun getHitFences(firstFilter: FenceFilter): LinkedHashSet<Fence>{
        val criterionProviderKey = "Fences"
        val kind = firstFilter.getCriterionProvider(criterionProviderKey)
        // A missing provider or a null value gives an empty set. Copying into a LinkedHashSet
        // keeps the provider's iteration order, which isValidSequence depends on.
        val hitList: LinkedHashSet<Fence> = LinkedHashSet(kind?.getValue() as Set<Fence>? ?: return LinkedHashSet())
        return hitList
    }

    fun LinkedHashSet<Fence>.toFilteredFences(): LinkedHashSet<Fence> {
        val finalList = LinkedHashSet<Fence>()
        this.forEach{
            val filter = findFilter(it)
            if(filter != null)
                finalList.add(it)
        }
        return finalList
    }

    /**
     * Matches by geometry equality rather than by filter identity, and returns the first match.
     */
    private fun findFilter(fence: Fence): FenceFilter? {
        if (filters.isEmpty() || filters.size == 0) return null
        filters.forEach {
            it as FenceFilter
            if (it.fence.geometry == fence.geometry)
                return it
        }
        return null
    }

    private fun isValidSequence(
        hitGeometries: LinkedHashSet<Fence>,
        context: Context?,
        currentDate: Date,
        size: Int,
        firstGeometry: Fence,
        eventLog: EventLog,
        logger: Logger?
    ): Boolean {
        // For one hit: with no currentFilter the hit is accepted, and the same fence again is
        // re-added and accepted; otherwise the hit must sit later in the list. With list A,B,C,
        // currentFilter A and hit C gives 0 < 2, which is valid, while hit A after B gives 1 < 0,
        // which is not. A currentFilter that is not a fence type rejects the hit.
        if (size == 1) {
            val lastCrossedFilter = currentFilter  ?: return true
            val hitFence: Geometry = firstGeometry.geometry
            var sequenceFilter = false
            if(lastCrossedFilter.getFilterType() == Filter.FilterKind.FENCE.value){
                //If current filter is same as hit geometry, return true
                if ((lastCrossedFilter as FenceFilter).fence.geometry == hitFence) {
                    if (context != null) {
                        val hint = getHint(context)
                        addCrossedFilter(context, hint, lastCrossedFilter, eventLog )
                    }
                    logger?.log("lastCrossedFilter is same as Current hit Geometry" , true, true)
                    return true
                }
                sequenceFilter = indexOfFilter(lastCrossedFilter) < indexOfFilter(findFilter(firstGeometry))
                logger?.log("lastCrossedFilter and currentFence sequence check ${sequenceFilter.toString()}" , true, true)
            }
            return sequenceFilter
        } else {
            // For several hits, list positions must not decrease in iteration order: B then C (1,
            // 2) passes, C then B (2, 1) fails, and an unmatched fence fails.
            var previousIndex = -1
            hitGeometries.forEach {
                logger?.log("Checking Sequence for ${it.getName()}" , true, true)
                val index = indexOfFilter(findFilter(it))
                if(index == -1) return false
                if(previousIndex > index) return false
                previousIndex = index
            }
                logger?.log("Valid sequence within hitGeometries " , true, true)
        }
        return true
    }
    /**
     * equals and hashCode use only the four constructor values, so crossing progress and
     * currentFilter do not affect them. Double.compareTo agrees with Double.hashCode, so NaN
     * counts as equal to itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SequenceFilter) return false
        if (percentage.compareTo(other.percentage) != 0) return false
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
        return "SequenceFilter(percentage=$percentage, timeOutSeconds=$timeOutSeconds, filters=$filters, filterType=$filterType)"
    }
}
