package common;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixverix.android.sdk.cart.menu.MenuItem;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a JSON array of menu items with the MenuItem mapper. Anything other than an array,
 * JSON null included, is skipped and gives null; a null list is left out when writing.
 */
public class MenuItemListConverter implements TypeConverter<List<MenuItem>> {

    @Override
    public List<MenuItem> parse(JsonParser jsonParser) throws IOException {
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            jsonParser.skipChildren();
            return null;
        }
        return LoganSquare.mapperFor(MenuItem.class).parseList(jsonParser);
    }

    @Override
    public void serialize(List<MenuItem> object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (object == null) {
            return;
        }
        if (fieldName != null) {
            jsonGenerator.writeFieldName(fieldName);
        }
        LoganSquare.mapperFor(MenuItem.class).serialize(object, jsonGenerator);
    }
}
