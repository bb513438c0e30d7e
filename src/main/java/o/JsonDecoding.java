/*
 * Decodes a parsed JSON tree into a typed value. The element's kind picks a tree decoder for
 * objects, for arrays, or for primitive and null values, and that decoder then runs the given
 * deserializer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonDecoding {
    public static final <T> T decodeFromJsonElement(JsonFormat json, JsonElement jsonElement, ValueDeserializer<? extends T> deserializer) {
        AbstractTreeDecoder decoder;
        // Each check throws on a null argument before any decoding starts.
        Intrinsics.checkNotNullParameter(json, "");
        Intrinsics.checkNotNullParameter(jsonElement, "");
        Intrinsics.checkNotNullParameter(deserializer, "");
        if (jsonElement instanceof JsonObject) {
            decoder = new ObjectTreeDecoder(json, (JsonObject) jsonElement, null, null, 12, null);
        } else if (jsonElement instanceof JsonArray) {
            decoder = new ArrayTreeDecoder(json, (JsonArray) jsonElement);
        } else if (jsonElement instanceof JsonValueLiteral) {
            decoder = new PrimitiveTreeDecoder(json, (JsonPrimitive) jsonElement, null, 4, null);
        } else if (Intrinsics.areEqual(jsonElement, JsonNull.INSTANCE)) {
            decoder = new PrimitiveTreeDecoder(json, (JsonPrimitive) jsonElement, null, 4, null);
        } else {
            throw new UnmatchedBranchException();
        }
        return (T) decoder.decodeSerializableValue(deserializer);
    }

    public static final <T> T decodeFromJsonObject(JsonFormat json, String str, JsonObject jsonObject, ValueDeserializer<? extends T> deserializer) {
        Intrinsics.checkNotNullParameter(json, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(jsonObject, "");
        Intrinsics.checkNotNullParameter(deserializer, "");
        // Always uses the object decoder and passes it the string argument and the deserializer's
        // descriptor along with the object.
        return (T) new ObjectTreeDecoder(json, jsonObject, str, deserializer.getDescriptor()).decodeSerializableValue(deserializer);
    }
}
