// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from StringArrayEvaluator: a check holds for any or for all of the values.
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

internal class StringArrayDataType(val value: List<StringDataType>) {
    fun isEqual(other: String, type: ArrayFilterType): Boolean = check(type) { it.isEqual(other) }

    fun contains(other: String, type: ArrayFilterType): Boolean = check(type) { it.contains(other) }

    fun startsWith(other: String, type: ArrayFilterType): Boolean = check(type) { it.startsWith(other) }

    fun endsWith(other: String, type: ArrayFilterType): Boolean = check(type) { it.endsWith(other) }

    private fun check(type: ArrayFilterType, predicate: (StringDataType) -> Boolean): Boolean =
        if (type == ArrayFilterType.ALL_OF) value.all(predicate) else value.any(predicate)
}
