/*
 * Decides whether a numeric speed lies in the inclusive range from minimumSpeed to maximumSpeed,
 * and any negative speed fails. Equality, hashing and the text form are defined over the two
 * bounds plus the provider key and filter type.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.BaseFilter
import au.com.melmeren.ruleEngine.model.filter.Filter
import com.squareup.moshi.JsonClass
import common.ProviderFilterCallback as DependencyGraph

@JsonClass(generateAdapter = true)
class SpeedFilter(
    val maximumSpeed: Double = 0.0,
    val minimumSpeed: Double = 0.0,
    override val criterionProviderKey: String = CriterionKeys.Speed.toString(),
    override val filterType: String = Filter.FilterKind.SPEED.typeName()) : BaseFilter(
    filterType = filterType,
    criterionProviderKey = criterionProviderKey) {

    override fun evaluateInternal(
        context: Context?,
        value: Any,
        dependencyGraph: DependencyGraph
    ): Boolean {
        // Any Number is accepted and widened to Double, and a non-numeric value throws
        // ClassCastException here.
        val speed = (value as Number).toDouble()
        return isWithinRange(context, speed, dependencyGraph)
    }

    /**
     * Example: with minimumSpeed 5.0 and maximumSpeed 60.0, 60.0 returns true while 61.0 and -1.0
     * return false. NaN fails the first test and also returns false. With both bounds at their 0.0
     * defaults, only exactly 0.0 passes.
     */
    protected fun isWithinRange(context: Context?, value: Double, dependencyGraph: DependencyGraph): Boolean {
        if (value >= 0) {
            return value >= minimumSpeed && value <= maximumSpeed
        }

        return false;
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeedFilter) return false

        // compareTo rather than == makes NaN equal to NaN and 0.0 differ from -0.0, which agrees
        // with Double.hashCode in hashCode below.
        if (maximumSpeed.compareTo(other.maximumSpeed) != 0) return false
        if (minimumSpeed.compareTo(other.minimumSpeed) != 0) return false
        if (criterionProviderKey != other.criterionProviderKey) return false
        if (filterType != other.filterType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maximumSpeed.hashCode()
        result = 31 * result + minimumSpeed.hashCode()
        result = 31 * result + criterionProviderKey.hashCode()
        result = 31 * result + filterType.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpeedFilter(maximumSpeed=$maximumSpeed, minimumSpeed=$minimumSpeed, criterionProviderKey=$criterionProviderKey, filterType=$filterType)"
    }
}
