// Stand-in for com.raltetia.modelmapper.model.NetworkLayoutVariant (Rokt SDK network model, not
// served): a slot's layout variant before its schema is flattened to a JSON string
// (NetworkLayoutVariantV2).
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutSchemaModel
import kotlinx.serialization.Serializable

@Serializable
data class NetworkLayoutVariant(
    val layoutVariantId: String,
    val moduleName: String,
    @Serializable(with = NetworkLayoutSchemaSerializer::class)
    val layoutVariantSchema: LayoutSchemaModel,
)
