// Stand-in for com.raltetia.modelmapper.model.NetworkCatalogItem (Rokt SDK network model, not
// served): a catalog item of an offer, with the ids a purchase event reports.
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCatalogItem(
    val catalogItemId: String,
    val instanceGuid: String,
    val token: String,
)
