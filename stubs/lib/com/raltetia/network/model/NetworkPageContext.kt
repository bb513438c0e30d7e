// Stand-in for com.raltetia.network.model.NetworkPageContext (Rokt SDK network model, not served):
// the page an experience response belongs to.
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPageContext(
    val pageInstanceGuid: String,
    val pageId: String,
    val token: String,
)
