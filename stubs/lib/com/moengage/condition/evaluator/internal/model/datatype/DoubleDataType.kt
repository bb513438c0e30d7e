// Stand-in for part of the MoEngage condition evaluator (no MoEngage artifact is served), written
// from the number evaluators. "Between" includes both ends.
package com.moengage.condition.evaluator.internal.model.datatype

internal class DoubleDataType(val value: Double) {
    fun isEqual(other: Double): Boolean = value == other

    fun isLessThan(other: Double): Boolean = value < other

    fun isGreaterThan(other: Double): Boolean = value > other

    fun isInBetween(from: Double, to: Double): Boolean = value in from..to
}
