/*
 * Serializable slot shaped like NetworkSlot, but it holds an offer layout and a layout variant,
 * both nullable and defaulting to null.
 */
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkOfferLayout
import kotlinx.serialization.Serializable

@Serializable
data class NetworkSlotLayoutV2(
    val instanceGuid: String,
    val token: String,
    val offer: NetworkOfferLayout? = null,
    val layoutVariant: NetworkLayoutVariantV2? = null,
)
