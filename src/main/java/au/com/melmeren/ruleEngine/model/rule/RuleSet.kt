package au.com.melmeren.ruleEngine.model.rule

import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.schedule.model.range.DateRange

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.util.Date

import common.BaseModel
import o.AlarmManagerCompat as IdGenerator
import common.Identified

/**
 * Set of [Rule]s.
 *
 * @property rules Set of [Rule]s contained within this [RuleSet]
 * @property validDateRange [DateRange] specifying the validity for all the rules within this [RuleSet]
 * @property validArea [Geometry] specifying the validity for all the rules within this [RuleSet]
 *
 * @property id An id for this [RuleSet].
 * if not provided a generated id will be assigned to the object.
 *
 * @property creationTime the time at which the rule set was created.
 * if not provided the current date and time will be assigned.
 *
 * @constructor Main constructor
 *
 */
@JsonClass(generateAdapter = true)
class RuleSet(
        val rules: MutableSet<Rule> = hashSetOf(),
        val validDateRange: DateRange = DateRange(Date(), 0.0),
        val validArea: Geometry? = null,
        val id: String = IdGenerator().generate(),
        val creationTime: Date = Date()
): BaseModel(id, creationTime), Iterable<Rule>, Serializable, Identified<String> {

    /**
     * Identity is checked first. Otherwise the base part, validArea and validDateRange must all
     * match before the rules are reached.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is RuleSet) return false
        if(!super.equals(other)) return false
        if(other.validArea != validArea) return false
        if(other.validDateRange != validDateRange) return false
        // equal when both hold the same rules
        return rules.size == other.rules.size && (rules intersect other.rules).size == rules.size
    }

    /**
     * Mixes rules, validDateRange, validArea and id with multiplier 31. A null validArea hashes to
     * 0, and creationTime is left out.
     */
    override fun hashCode() = 31 * (31 * (31 * rules.hashCode() + validDateRange.hashCode())
            + validArea.hashCode()) + id.hashCode()

    /**
     * Iteration follows the backing set's order, and the returned iterator can remove rules from
     * that set.
     */
    override fun iterator() = rules.iterator()

    override fun toString() = "RuleSet(rules=$rules, validDateRange=$validDateRange, validArea=$validArea, id=$id, creationTime=$creationTime)"
}
