// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from the in-tree evaluators: one evaluator per data type.
package com.moengage.condition.evaluator.internal.evaluators

import com.moengage.condition.evaluator.internal.model.AttributeFilter
import kotlinx.serialization.json.JsonElement

internal interface Evaluator {
    /** Whether the tracked value [element] satisfies [attribute]. */
    fun evaluate(attribute: AttributeFilter, element: JsonElement): Boolean
}
