/*
 * Maps CarData to and from JSON. Its carColors, carMakes and carTypes keys each hold an object
 * read by its own nested mapper, and id holds an int. parse advances into the outer object and
 * leaves the parser on each value so the nested mapper can consume the whole sub-object;
 * skipChildren covers values parseField did not read. serialize writes the nested objects in the
 * order colours, makes, types, skips any that are null, and always ends with id.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CarData$$JsonObjectMapper extends JsonMapper<CarData> {
    /**
     * The three nested mappers are resolved once and shared by every parse and serialize call.
     */
    private static final JsonMapper<CarTypeData> CAR_TYPE_MAPPER = LoganSquare.mapperFor(CarTypeData.class);
    private static final JsonMapper<CarMakeData> CAR_MAKE_MAPPER = LoganSquare.mapperFor(CarMakeData.class);
    private static final JsonMapper<CarColorData> CAR_COLOR_MAPPER = LoganSquare.mapperFor(CarColorData.class);

    public CarData parse(JsonParser jsonParser) throws IOException {
        CarData instance = new CarData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as JSON null, yields null and the whole value is skipped.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    public void parseField(CarData instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("carColors".equals(fieldName)) {
            // The colour mapper returns null when the value is not an object, so carColors: null
            // leaves the field null.
            instance.setCarColor(CAR_COLOR_MAPPER.parse(jsonParser));
        } else if ("carMakes".equals(fieldName)) {
            instance.setCarMake(CAR_MAKE_MAPPER.parse(jsonParser));
        } else if ("carTypes".equals(fieldName)) {
            instance.setCarType(CAR_TYPE_MAPPER.parse(jsonParser));
        } else if ("id".equals(fieldName)) {
            // A missing id stays 0, and a non-numeric value also reads as 0.
            instance.setId(jsonParser.getValueAsInt());
        }
    }

    public void serialize(CarData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        CarColorData lcarColor = object.getCarColor();
        if (lcarColor != null) {
            // The key is written here, and passing true makes the nested mapper open and close its
            // own object.
            jsonGenerator.writeFieldName("carColors");
            CAR_COLOR_MAPPER.serialize(lcarColor, jsonGenerator, true);
        }

        CarMakeData lcarMake = object.getCarMake();
        if (lcarMake != null) {
            jsonGenerator.writeFieldName("carMakes");
            CAR_MAKE_MAPPER.serialize(lcarMake, jsonGenerator, true);
        }

        CarTypeData lcarType = object.getCarType();
        if (lcarType != null) {
            jsonGenerator.writeFieldName("carTypes");
            CAR_TYPE_MAPPER.serialize(lcarType, jsonGenerator, true);
        }

        // Written last and unconditionally, so the output always contains id, even when it is 0.
        jsonGenerator.writeNumberField("id", object.getId());
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
