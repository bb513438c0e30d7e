// Stand-in for com.raltetia.modelmapper.model.NetworkCreativeLayout (Rokt SDK network model, not
// served): the creative of an offer in a layout response; response options are keyed by name.
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkResponseOption
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: Map<String, NetworkResponseOption>? = null,
    val copy: Map<String, String> = emptyMap(),
)
