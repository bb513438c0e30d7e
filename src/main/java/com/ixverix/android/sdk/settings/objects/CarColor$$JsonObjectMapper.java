/*
 * Reads and writes a CarColor as a flat JSON object holding one int and three strings. parse needs
 * the parser to be on an opening brace or just before one. It routes each key to parseField and
 * then skips any nested value left unread, so unknown keys cause no error. serialize always writes
 * carColorId and writes code, hex and name only when they are not null.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CarColor$$JsonObjectMapper extends JsonMapper<CarColor> {
    public CarColor parse(JsonParser jsonParser) throws IOException {
        CarColor carColor = new CarColor();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, including JSON null, returns null instead of a CarColor.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String str = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(carColor, str, jsonParser);
            // For scalar values this does nothing; it only matters when an unknown key holds an
            // object or array.
            jsonParser.skipChildren();
        }
        return carColor;
    }

    public void parseField(CarColor carColor, String str, JsonParser jsonParser) throws IOException {
        if ("carColorId".equals(str)) {
            // A missing key leaves carColorId at 0, and a present value that is not numeric also
            // reads as 0.
            carColor.setCarColorId(jsonParser.getValueAsInt());
        } else if ("code".equals(str)) {
            // getValueAsString(null) turns a JSON null into a Java null, so the field is cleared
            // rather than set to the text null.
            carColor.setCode(jsonParser.getValueAsString(null));
        } else if ("hex".equals(str)) {
            carColor.setHex(jsonParser.getValueAsString(null));
        } else if ("name".equals(str)) {
            carColor.setName(jsonParser.getValueAsString(null));
        }
    }

    /**
     * With isObjectWrapper false only the fields are written, for embedding in an object the
     * caller has opened.
     */
    public void serialize(CarColor carColor, JsonGenerator jsonGenerator, boolean isObjectWrapper) throws IOException {
        if (isObjectWrapper) {
            jsonGenerator.writeStartObject();
        }
        jsonGenerator.writeNumberField("carColorId", carColor.getCarColorId());
        if (carColor.getCode() != null) {
            jsonGenerator.writeStringField("code", carColor.getCode());
        }
        if (carColor.getHex() != null) {
            jsonGenerator.writeStringField("hex", carColor.getHex());
        }
        if (carColor.getName() != null) {
            jsonGenerator.writeStringField("name", carColor.getName());
        }
        if (isObjectWrapper) {
            jsonGenerator.writeEndObject();
        }
    }
}
