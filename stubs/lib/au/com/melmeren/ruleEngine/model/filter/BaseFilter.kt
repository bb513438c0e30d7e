// Stand-in for au.com.melmeren.ruleEngine.model.filter.BaseFilter (the SDK's own class is not in
// the tree), written from the filters that test one criterion value (BearingFilter,
// CalendarDateRangeFilter via TimeBaseFilter) and their generated JSON adapters.
package au.com.melmeren.ruleEngine.model.filter

import android.content.Context
import common.EvaluationDispatcher
import common.ProviderFilterCallback

/**
 * A filter over the value of one criterion, read from the provider named [criterionProviderKey].
 * A filter whose criterion has no value does not match.
 */
abstract class BaseFilter(
    open val filterType: String,
    open val criterionProviderKey: String
) : Filter(type = filterType) {

    /** The provider keys this filter reads; read and written by the generated JSON adapters. */
    var cachedCriterionProviderKeys: Set<String> = emptySet()

    override fun evaluateInternal(context: Context?, dispatcher: EvaluationDispatcher): Boolean {
        cachedCriterionProviderKeys = setOf(criterionProviderKey)
        val criterion = dispatcher.criterionFor(criterionProviderKey) ?: return false
        return evaluateInternal(context, criterion, dispatcher.providerFilterCallback)
    }

    /** The filter's test of the criterion's current value. */
    protected abstract fun evaluateInternal(context: Context?, criterion: Any, callback: ProviderFilterCallback): Boolean

    /** Equal when of the same class with the same type and provider key. */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as BaseFilter
        return filterType == other.filterType && criterionProviderKey == other.criterionProviderKey
    }

    override fun hashCode(): Int = 31 * filterType.hashCode() + criterionProviderKey.hashCode()
}
