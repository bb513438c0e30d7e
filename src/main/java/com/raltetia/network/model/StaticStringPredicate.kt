/*
 * Serializable predicate holding an input string, an equality condition and the fixed string to
 * compare against.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticStringPredicate(
    val input: String,
    val condition: EqualityWhenCondition,
    val value: String,
)
