/*
 * Converts a RootSchemaModel to and from JSON text carried as a single string value inside another
 * JSON document. Decoding reads that string and parses it with the generic model serializer, and
 * encoding does the reverse.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutDisplayPreset
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutSettings
import com.raltetia.network.model.RootSchemaModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

/*
*
* Helper class to deserialize a String field in JSON
* into a RootSchemaModel, and to serialize it back into a String:
* */
object RootSchemaModelSerializer :
    KSerializer<RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>> {
    private val strategy = RootSchemaModel.serializer(
        LayoutSchemaModel.serializer(),
        LayoutDisplayPreset.serializer(),
        LayoutSettings.serializer()
    )
    /**
     * A primitive string kind makes the outer format read and write this field as a plain string,
     * not a nested object.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("RootSchemaModel", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings> {
        val value = decoder.decodeString()
        // Keys not declared by the model are skipped rather than failing the parse, and text that
        // is not valid JSON throws here.
        return Json { ignoreUnknownKeys = true }.decodeFromString(strategy, value)
    }

    override fun serialize(
        encoder: Encoder,
        value: RootSchemaModel<LayoutSchemaModel, LayoutDisplayPreset, LayoutSettings>
    ) {
        // The model is encoded to JSON text and written as one escaped string value.
        encoder.encodeString(Json { ignoreUnknownKeys = true }.encodeToString(strategy, value))
    }
}
