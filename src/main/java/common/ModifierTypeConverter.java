package common;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixverix.android.sdk.cart.menu.Modifier;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a JSON array of modifiers with the Modifier mapper. Anything other than an array,
 * JSON null included, is skipped and gives null; a null list is left out when writing.
 */
public class ModifierTypeConverter implements TypeConverter<List<Modifier>> {

    @Override
    public List<Modifier> parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            jsonParser.skipChildren();
            return null;
        }
        return LoganSquare.mapperFor(Modifier.class).parseList(jsonParser);
    }

    @Override
    public void serialize(List<Modifier> object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (object == null) {
            return;
        }
        if (fieldName != null) {
            jsonGenerator.writeFieldName(fieldName);
        }
        LoganSquare.mapperFor(Modifier.class).serialize(object, jsonGenerator);
    }
}
