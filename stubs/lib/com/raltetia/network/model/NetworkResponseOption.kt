// Stand-in for com.raltetia.network.model.NetworkResponseOption (Rokt SDK network model, not
// served): one answer button of a creative, with the fields DomainMapperImpl maps.
package com.raltetia.network.model

import com.raltetia.modelmapper.model.NetworkSignalType
import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponseOption(
    val id: String,
    val action: NetworkAction? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType,
    val shortLabel: String,
    val longLabel: String,
    val shortSuccessLabel: String? = null,
    val isPositive: Boolean,
    val url: String? = null,
    val ignoreBranch: Boolean? = null,
)
