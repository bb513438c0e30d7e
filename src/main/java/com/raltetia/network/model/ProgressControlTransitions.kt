/*
 * Holds one optional progress control style under own for transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * own defaults to null, so input may leave it out.
 */
@Serializable
data class ProgressControlTransitions(
    val own: ProgressControlStyle? = null
)
