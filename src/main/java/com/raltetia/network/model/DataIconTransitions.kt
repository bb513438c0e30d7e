/*
 * Wraps one optional DataIconStyles set under the own field for serialization, defaulting to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataIconTransitions(
    val own: DataIconStyles? = null
)
