/*
 * Holds a row's own styling blocks, typed with RowStyle, for kotlinx serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowElements(
    val own: List<BasicStateStylingBlock<RowStyle>>
)
