/*
 * Reads and writes a CarMakeData, whose only JSON key is data, holding an array of make objects.
 * parse steps into the wrapping object, and parseField walks the array, giving each element to the
 * CarMake mapper. That mapper returns with the parser on the element's closing brace, so the
 * loop's nextToken lands on the next element or on END_ARRAY. serialize writes data only when the
 * list is set and writes each non-null entry as a full object.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CarMakeData$$JsonObjectMapper extends JsonMapper<CarMakeData> {
    /**
     * Resolved through LoganSquare once when the class initialises and reused for every element.
     */
    private static final JsonMapper<CarMake> CAR_MAKE_MAPPER = LoganSquare.mapperFor(CarMake.class);

    public CarMakeData parse(JsonParser jsonParser) throws IOException {
        CarMakeData carMakeData = new CarMakeData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object yields null instead of an empty CarMakeData.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String str = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(carMakeData, str, jsonParser);
            // Steps over an object or array value under an unknown key; for a fully read data
            // array this does nothing.
            jsonParser.skipChildren();
        }
        return carMakeData;
    }

    public void parseField(CarMakeData carMakeData, String str, JsonParser jsonParser) throws IOException {
        if ("data".equals(str)) {
            // A non-array data value, including null, sets the list to null, while [] gives an
            // empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<CarMake> collection1 = new ArrayList<CarMake>();
                // Example: [{"carMakeId":1},{"carMakeId":2}] adds two CarMake objects, and the
                // third nextToken returns END_ARRAY.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(CAR_MAKE_MAPPER.parse(jsonParser));
                }
                carMakeData.setCarMakes(collection1);
            } else {
                carMakeData.setCarMakes(null);
            }
        }
    }

    public void serialize(CarMakeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List<CarMake> lcarMakes = object.getCarMakes();
        if (lcarMakes != null) {
            jsonGenerator.writeFieldName("data");
            jsonGenerator.writeStartArray();
            for (CarMake lcarMakesElement : lcarMakes) {
                // Null entries are skipped, so the output array can be shorter than the list.
                if (lcarMakesElement != null) {
                    CAR_MAKE_MAPPER.serialize(lcarMakesElement, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
