// Stand-in for com.moengage.core.internal.serializers.JSONObjectSerializer of the MoEngage SDK (no
// MoEngage artifact is served), written from the in-tree caller (model.Event): writes an org.json
// object as a JSON object of kotlinx.serialization and reads it back.
package com.moengage.core.internal.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import org.json.JSONObject

internal object JSONObjectSerializer : KSerializer<JSONObject> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: JSONObject) {
        encoder.encodeSerializableValue(JsonObject.serializer(), value.toJsonObject())
    }

    override fun deserialize(decoder: Decoder): JSONObject =
        JSONObject(decoder.decodeSerializableValue(JsonObject.serializer()).toString())
}
