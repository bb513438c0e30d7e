/*
 * Serializable holder whose optional own styles decode as null when the field is missing.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataImageTransitions(
    val own: DataImageStyles? = null,
)
