/*
 * Decides whether a bearing criterion lies inside the clockwise arc from fromAngle to toAngle, and
 * gives the filter value equality, hashing and a readable string. evaluateInternal casts the
 * criterion to Double and hands it to matchesAngle, which rejects negative bearings before the arc
 * test in isWithinArc.
 */
package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context

import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.ruleEngine.model.filter.BaseFilter
import au.com.melmeren.ruleEngine.model.filter.Filter

import com.squareup.moshi.JsonClass

import common.ProviderFilterCallback

@JsonClass(generateAdapter = true)
class BearingFilter(
    val fromAngle: Double = 0.0,
    val toAngle: Double = 0.0,
    override val filterType: String = Filter.FilterKind.BEARING.type,
    override val criterionProviderKey: String = CriterionKeys.Bearing.toString()
) : BaseFilter(filterType = filterType, criterionProviderKey = criterionProviderKey) {

    override fun evaluateInternal(context: Context?, criterion: Any, callback: ProviderFilterCallback): Boolean {
        // A criterion that is not a Double fails this cast with ClassCastException instead of
        // yielding false.
        return matchesAngle(context, criterion as Double, callback)
    }

    protected open fun matchesAngle(context: Context?, bearing: Double, callback: ProviderFilterCallback): Boolean {
        return bearing >= 0 && isWithinArc(bearing, fromAngle, toAngle)
    }


    // Both boundaries are measured clockwise from the subject; it lies inside the arc
    // when the end boundary is reached before the start boundary.
    private fun isWithinArc(
            subject: Double,
            arcBoundaryA: Double,
            arcBoundaryB: Double
    ): Boolean {
        // Example: from 350, to 10, subject 0 gives offsets 350 and 10, and 10 < 350 means inside;
        // subject 20 gives 330 and 350, so it is outside.
        var offsetA = arcBoundaryA - subject
        var offsetB = arcBoundaryB - subject

        // One 360 wrap brings an offset into 0..360 only when the boundary and the subject already
        // lie in that range.
        if (offsetA < 0) offsetA += 360f
        if (offsetB < 0) offsetB += 360f

        // The comparison is strict: a subject on fromAngle (offsetA 0) is outside and one on
        // toAngle is inside. Equal boundaries, such as the 0.0 defaults, match nothing.
        return offsetB < offsetA
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BearingFilter) return false
        // compareTo keeps equality consistent with Double.hashCode for NaN and signed zero.
        return if (fromAngle.compareTo(other.fromAngle) != 0) false
        else if (toAngle.compareTo(other.toAngle) != 0) false
        else if (filterType != other.filterType) false
        else criterionProviderKey == other.criterionProviderKey
    }

    override fun hashCode(): Int {
        var result = fromAngle.hashCode()
        result = 31 * result + toAngle.hashCode()
        result = 31 * result + filterType.hashCode()
        result = 31 * result + criterionProviderKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "BearingFilter(fromAngle=$fromAngle, toAngle=$toAngle, filterType=$filterType, criterionProviderKey=$criterionProviderKey)"
    }

}
