/*
 * Reads and writes a CarColorData, whose only JSON key is data, holding an array of colour
 * objects. parse steps into the wrapping object, and parseField walks the array, giving each
 * element to the CarColor mapper. That mapper must leave the parser on the element's closing token
 * so the loop's nextToken reaches the next element. serialize mirrors this: it writes data only
 * when the list is set and writes each non-null element as its own object.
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

public final class CarColorData$$JsonObjectMapper extends JsonMapper<CarColorData> {
    /**
     * Resolved through LoganSquare once when the class initialises and shared by parse and
     * serialize.
     */
    private static final JsonMapper<CarColor> CAR_COLOR_MAPPER = LoganSquare.mapperFor(CarColor.class);

    public CarColorData parse(JsonParser jsonParser) throws IOException {
        CarColorData carColorData = new CarColorData();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a key, steps to its value and dispatches it; keys other than data are
        // ignored.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String str = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(carColorData, str, jsonParser);
            jsonParser.skipChildren();
        }
        return carColorData;
    }

    public void parseField(CarColorData colorData, String str, JsonParser jsonParser) throws IOException {
        if ("data".equals(str)) {
            // data holding a non-array, including null, leaves colors null, while [] gives an
            // empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<CarColor> collection1 = new ArrayList<CarColor>();
                // Example: [{...},{...}] runs two passes, each ending on an element's END_OBJECT,
                // then nextToken returns END_ARRAY and the loop stops.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(CAR_COLOR_MAPPER.parse(jsonParser));
                }
                colorData.setColors(collection1);
            } else {
                colorData.setColors(null);
            }
        }
    }

    public void serialize(CarColorData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        List<CarColor> lslot = object.getColors();
        if (lslot != null) {
            jsonGenerator.writeFieldName("data");
            jsonGenerator.writeStartArray();
            for (CarColor lslotElement : lslot) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (lslotElement != null) {
                    CAR_COLOR_MAPPER.serialize(lslotElement, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
