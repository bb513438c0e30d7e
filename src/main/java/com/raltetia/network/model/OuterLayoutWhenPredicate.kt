/*
 * Picks one of six predicate kinds, each subclass wrapping a single predicate object;
 * kotlinx.serialization chooses the subclass from the class discriminator value set by its
 * SerialName.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OuterLayoutWhenPredicate {
    /**
     * Each SerialName string is the wire name, so renaming one stops payloads that use the old
     * name from decoding.
     */
    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(val predicate: BreakpointPredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("CustomState")
    data class CustomState(val predicate: CustomStatePredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(val predicate: StaticBooleanPredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("StaticString")
    data class StaticString(val predicate: StaticStringPredicate) : OuterLayoutWhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(val predicate: DarkModePredicate) : OuterLayoutWhenPredicate()

    /**
     * A new subclass breaks exhaustive when expressions without an else branch until they handle
     * it.
     */
    @Serializable
    @SerialName("Progression")
    data class Progression(val predicate: ProgressionPredicate) : OuterLayoutWhenPredicate()
}
