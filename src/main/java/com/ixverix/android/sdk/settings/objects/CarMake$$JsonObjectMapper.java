/*
 * Reads and writes a CarMake as a flat JSON object with code, carMakeId and name. parse moves onto
 * the opening brace if needed, hands each key to parseField with the parser on its value, and
 * skips any nested value left unread. serialize writes code, carMakeId and name in that order,
 * leaving out null strings but never the int.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CarMake$$JsonObjectMapper extends JsonMapper<CarMake> {
    public CarMake parse(JsonParser jsonParser) throws IOException {
        CarMake carMake = new CarMake();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, including JSON null, returns null instead of a CarMake.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String str = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(carMake, str, jsonParser);
            jsonParser.skipChildren();
        }
        return carMake;
    }

    public void parseField(CarMake carMake, String str, JsonParser jsonParser) throws IOException {
        if ("code".equals(str)) {
            carMake.setCode(jsonParser.getValueAsString(null));
        } else if ("carMakeId".equals(str)) {
            // A missing or non-numeric carMakeId leaves the id at 0.
            carMake.setCarMakeId(jsonParser.getValueAsInt());
        } else if ("name".equals(str)) {
            carMake.setName(jsonParser.getValueAsString(null));
        }
    }

    /**
     * With isObjectWrapper false only the fields are written, for embedding in an enclosing
     * object.
     */
    public void serialize(CarMake carMake, JsonGenerator jsonGenerator, boolean isObjectWrapper) throws IOException {
        if (isObjectWrapper) {
            jsonGenerator.writeStartObject();
        }
        if (carMake.getCode() != null) {
            jsonGenerator.writeStringField("code", carMake.getCode());
        }
        jsonGenerator.writeNumberField("carMakeId", carMake.getCarMakeId());
        if (carMake.getName() != null) {
            jsonGenerator.writeStringField("name", carMake.getName());
        }
        if (isObjectWrapper) {
            jsonGenerator.writeEndObject();
        }
    }
}
