/*
 * Reads and writes CarTypeData's "data" array of CarType objects, and the CarType mapper parses
 * and serializes each element. parse steps through the outer object's keys and ignores any key
 * other than "data". serialize writes the array only when the list is non-null.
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

public final class CarTypeData$$JsonObjectMapper extends JsonMapper<CarTypeData> {
  private static final JsonMapper<CarType> CAR_TYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CarType.class);
  @Override
  public CarTypeData parse(JsonParser jsonParser) throws IOException {
    CarTypeData instance = new CarTypeData();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // Non-object input, for example a bare array or null, returns null instead of an empty
    // CarTypeData.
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

  @Override
  public void parseField(CarTypeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CarType> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null element makes the CarType mapper return null, so [{"code":"A"},null] gives
          // a two-entry list whose second entry is null.
          collection1.add(CAR_TYPE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setData(collection1);
      } else {
        // A "data" value that is null or not an array leaves the list null.
        instance.setData((List<CarType>)null);
      }
    }
  }

  @Override
  public void serialize(CarTypeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)jsonGenerator.writeStartObject();
    List<CarType> lista = object.getData();
    if (lista != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (CarType carType1 : lista) {
        // Null entries are skipped, so the two-entry list above is written back with one element.
        if (carType1 != null) {
          CAR_TYPE__JSONOBJECTMAPPER.serialize(carType1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd)jsonGenerator.writeEndObject();
  }
}
