/*
 * Carries a LayoutSchemaModel as a JSON document nested inside a string value. Decoding reads that
 * string and parses it with a separate Json instance, and encoding does the reverse, so the outer
 * format sees just a string.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.LayoutSchemaModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json

public object NetworkLayoutSchemaSerializer : KSerializer<LayoutSchemaModel> {
    /**
     * Declared as a primitive string so that outer formats treat the whole schema as one scalar
     * value.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("NetworkLayoutRootSchema", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): LayoutSchemaModel {
        val jsonDecoded = decoder.decodeString()
        val json = Json {
            // Unknown keys in the nested JSON are dropped instead of failing the decode.
            ignoreUnknownKeys = true
        }

        return json.decodeFromString(LayoutSchemaModel.serializer(), jsonDecoded)
    }

    override fun serialize(encoder: Encoder, value: LayoutSchemaModel) {
        val json = Json {
            ignoreUnknownKeys = true
        }
        encoder.encodeString(json.encodeToString(LayoutSchemaModel.serializer(), value))
    }
}
