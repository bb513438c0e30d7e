// Part of the stand-in for the location SDK's renamed Moshi annotations (outside code renamed into
// support/): reads enums whose constants carry support.JsonKey names, as Moshi does for @Json.
package support;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Adapter factory for enums with at least one {@link JsonKey} constant: constants are written and
 * read by their JsonKey name, the others by their own name.
 */
public final class JsonKeyEnumAdapterFactory {
    private JsonKeyEnumAdapterFactory() {
    }

    public static final JsonAdapter.Factory FACTORY = (type, annotations, moshi) -> {
        if (!annotations.isEmpty()) {
            return null;
        }
        Class<?> raw = Types.getRawType(type);
        if (!raw.isEnum()) {
            return null;
        }
        Map<String, Object> byName = new HashMap<>();
        Map<Object, String> toName = new HashMap<>();
        boolean keyed = false;
        for (Object constant : raw.getEnumConstants()) {
            String name = ((Enum<?>) constant).name();
            try {
                JsonKey key = raw.getField(name).getAnnotation(JsonKey.class);
                if (key != null) {
                    name = key.name();
                    keyed = true;
                }
            } catch (NoSuchFieldException e) {
                throw new AssertionError(e);
            }
            byName.put(name, constant);
            toName.put(constant, name);
        }
        if (!keyed) {
            return null;
        }
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                String name = reader.nextString();
                Object constant = byName.get(name);
                if (constant == null) {
                    throw new JsonDataException("Expected one of " + byName.keySet() + " but was " + name
                            + " at path " + reader.getPath());
                }
                return constant;
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                writer.value(toName.get(value));
            }
        }.nullSafe();
    };
}
