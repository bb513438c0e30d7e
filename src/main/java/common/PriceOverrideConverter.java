package common;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixverix.android.sdk.cart.menu.PriceOverride;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a JSON array of price overrides with the PriceOverride mapper. Anything other than an array,
 * JSON null included, is skipped and gives null; a null list is left out when writing.
 */
public class PriceOverrideConverter implements TypeConverter<List<PriceOverride>> {

    @Override
    public List<PriceOverride> parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            jsonParser.skipChildren();
            return null;
        }
        return LoganSquare.mapperFor(PriceOverride.class).parseList(jsonParser);
    }

    @Override
    public void serialize(List<PriceOverride> object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (object == null) {
            return;
        }
        if (fieldName != null) {
            jsonGenerator.writeFieldName(fieldName);
        }
        LoganSquare.mapperFor(PriceOverride.class).serialize(object, jsonGenerator);
    }
}
