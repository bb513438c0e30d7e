package au.com.melmeren.ruleEngine.model.filter.impl

import android.content.Context
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.impl.CompositeFilter.Operator.*
import com.squareup.moshi.JsonClass
import common.EvaluationDispatcher

/**
 * This [Filter] will evaluate a list of [Filter].
 * It's a way to compose and create more complex filters like AND, NOR, etc...
 */
@JsonClass(generateAdapter = true)
class CompositeFilter(val operator: Operator = AND,
                      override val name: String = "",
                      val description: String = "",
                      var filters: List<Filter> = mutableListOf()) : Filter(name, type = Filter.FilterKind.COMPOSITE.typeName()) {

    /**
     * Children are evaluated in list order, and evaluation stops once the result is decided, so
     * later children are not evaluated. An empty list yields true for AND and NOR, and false for
     * OR, NAND and XOR.
     */
    override fun evaluateInternal(context: Context?, dispatcher: EvaluationDispatcher): Boolean {

        var aMatch = false
        var aNoMatch = false

        for (filter in filters) {
            val match = filter.evaluate(context, dispatcher)
            // The two flags only ever turn on, so each check below sees every result so far, not
            // just this one.
            if (match) aMatch = true else aNoMatch = true
            when (operator) {
                AND -> if (aNoMatch) return false
                OR -> if (aMatch) return true
                NOR -> if (aMatch) return false
                NAND -> if (aNoMatch) return true
                XOR -> if (aMatch && aNoMatch) return true
            }
        }
        // Reached only without an early return, e.g. AND when every child matched, or XOR when all
        // children agreed.
        return when (operator) {
            AND, NOR -> true
            OR, NAND, XOR -> false
        }
    }

    enum class Operator {
        AND, //All elements must be true, end on first false
        OR,  //One or more elements must be true, end on first true
        XOR, //At least one element true and one false, end once both are seen
        NAND,//One or more elements must be false, end on first false
        NOR, //All elements must be false, end on first true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        val that = other as CompositeFilter?

        if (operator != that!!.operator) return false
        if (name != that.name) return false
        if (description != that.description) return false
        if (filters != that.filters) return false

        return true
    }

    /**
     * Uses the same four fields as equals, so equal filters hash alike.
     */
    override fun hashCode(): Int {
        var result = operator.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + filters.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompositeFilter(" +
                "operator=$operator, " +
                "name=$name, " +
                "description=$description, " +
                "filters=$filters)"
    }



}
