package o;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes a list of keys. The JSON value may be an array of strings or one string of
 * comma-separated keys; JSON null or any other value gives null. A null list is left out when
 * writing; otherwise it is written as an array.
 */
public class KeyListConverter {

    public List<String> RequestMethod(JsonParser jsonParser) throws IOException {
        JsonToken token = jsonParser.getCurrentToken();
        if (token == JsonToken.START_ARRAY) {
            List<String> keys = new ArrayList<>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                String key = jsonParser.getValueAsString(null);
                if (key != null) {
                    keys.add(key);
                } else {
                    jsonParser.skipChildren();
                }
            }
            return keys;
        }
        if (token == JsonToken.VALUE_STRING) {
            List<String> keys = new ArrayList<>();
            for (String part : jsonParser.getText().split(",")) {
                String key = part.trim();
                if (!key.isEmpty()) {
                    keys.add(key);
                }
            }
            return keys;
        }
        jsonParser.skipChildren();
        return null;
    }

    public void accessgetALLcp(List<String> keys, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (keys == null) {
            return;
        }
        if (fieldName != null) {
            jsonGenerator.writeFieldName(fieldName);
        }
        jsonGenerator.writeStartArray();
        for (String key : keys) {
            if (key != null) {
                jsonGenerator.writeString(key);
            }
        }
        jsonGenerator.writeEndArray();
    }
}
