/*
 * Closed set of UI predicates: a `when` over WhenUiPredicate must handle each data-class variant,
 * and each variant pairs a typed condition with the value it holds.
 */
package com.raltetia.modelmapper.uimodel

sealed class WhenUiPredicate {
    data class StaticBoolean(
        val condition: BooleanWhenUiCondition,
        val value: Boolean
    ) : WhenUiPredicate()

    /**
     * Holds two strings, input and value, under an equality condition; the only other variant with
     * a second field is CustomState, with its key.
     */
    data class StaticString(
        val condition: EqualityWhenUiCondition,
        val input: String,
        val value: String
    ) : WhenUiPredicate()

    data class CustomState(
        val condition: OrderableWhenUiCondition,
        val key: String,
        val value: Int,
    ) : WhenUiPredicate()

    data class DarkMode(
        val condition: EqualityWhenUiCondition,
        val value: Boolean
    ) : WhenUiPredicate()

    /**
     * Position is the only variant whose value may be null.
     */
    data class Position(
        val condition: OrderableWhenUiCondition,
        val value: String?
    ) : WhenUiPredicate()

    data class CreativeCopy(
        val condition: ExistenceWhenUiCondition,
        val value: String
    ) : WhenUiPredicate()

    data class Breakpoint(
        val condition: OrderableWhenUiCondition,
        val value: String
    ) : WhenUiPredicate()

    data class Progression(
        val condition: OrderableWhenUiCondition,
        val value: String
    ) : WhenUiPredicate()
}
