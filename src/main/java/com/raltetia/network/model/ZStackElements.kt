/*
 * Serializable wrapper holding the own list of ZStackStyle state-styling blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ZStackElements(
    val own: List<BasicStateStylingBlock<ZStackStyle>>,
)
