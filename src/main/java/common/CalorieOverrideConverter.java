package common;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixverix.android.sdk.cart.menu.CalorieOverride;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a JSON array of calorie overrides with the CalorieOverride mapper. Anything other than an array,
 * JSON null included, is skipped and gives null; a null list is left out when writing.
 */
public class CalorieOverrideConverter implements TypeConverter<List<CalorieOverride>> {

    @Override
    public List<CalorieOverride> parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            jsonParser.skipChildren();
            return null;
        }
        return LoganSquare.mapperFor(CalorieOverride.class).parseList(jsonParser);
    }

    @Override
    public void serialize(List<CalorieOverride> object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (object == null) {
            return;
        }
        if (fieldName != null) {
            jsonGenerator.writeFieldName(fieldName);
        }
        LoganSquare.mapperFor(CalorieOverride.class).serialize(object, jsonGenerator);
    }
}
