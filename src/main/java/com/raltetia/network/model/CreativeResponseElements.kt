package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * own: styling blocks for the creative response's own elements
 */
@Serializable
data class CreativeResponseElements(
    val own: List<BasicStateStylingBlock<CreativeResponseStyles>>,
)
