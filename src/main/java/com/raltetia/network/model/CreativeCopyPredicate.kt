/*
 * Pairs an ExistenceWhenCondition with a string; neither field has a default, so decoded input
 * must include both.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeCopyPredicate(
    val condition: ExistenceWhenCondition,
    val value: String,
)
