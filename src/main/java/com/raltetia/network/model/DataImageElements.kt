/*
 * Serializable wrapper for a required list of image style blocks; own has no default, so decoding
 * fails without it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageElements(
    val own: List<BasicStateStylingBlock<DataImageStyles>>,
)
