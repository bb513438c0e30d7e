package o;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.Date;

import common.ExpirationTypeConverter;

/**
 * Reads and writes the expiry date of a gift card; the forms are those of
 * {@link ExpirationTypeConverter}.
 */
public class GiftCardExpirationConverter {

    private final ExpirationTypeConverter converter = new ExpirationTypeConverter();

    public Date accessgetALLcp(JsonParser jsonParser) throws IOException {
        return converter.parse(jsonParser);
    }

    public void isCompatVectorFromResourcesEnabled(Date value, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        converter.serialize(value, fieldName, writeFieldNameForObject, jsonGenerator);
    }
}
