// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from DoubleArrayEvaluator: a check holds for any or for all of the values.
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

internal class DoubleArrayDataType(val value: List<DoubleDataType>) {
    fun isEqual(other: Double, type: ArrayFilterType): Boolean = check(type) { it.isEqual(other) }

    fun isLessThan(other: Double, type: ArrayFilterType): Boolean = check(type) { it.isLessThan(other) }

    fun isGreaterThan(other: Double, type: ArrayFilterType): Boolean = check(type) { it.isGreaterThan(other) }

    fun isInBetween(from: Double, to: Double, type: ArrayFilterType): Boolean = check(type) { it.isInBetween(from, to) }

    private fun check(type: ArrayFilterType, predicate: (DoubleDataType) -> Boolean): Boolean =
        if (type == ArrayFilterType.ALL_OF) value.all(predicate) else value.any(predicate)
}
