/*
 * Converts a StoreCoordinates to and from a JSON object with "latitude" and "longitude" number
 * keys; StoreAddress's mapper reaches it through LoganSquare.mapperFor for an address's nested
 * "coordinates" value.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StoreCoordinates$$JsonObjectMapper extends JsonMapper<StoreCoordinates> {
  @Override
  public StoreCoordinates parse(JsonParser jsonParser) throws IOException {
    StoreCoordinates instance = new StoreCoordinates();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // When an address's coordinates are JSON null, this returns null and the address keeps no
    // coordinates.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A no-op for the scalar values read here; it only matters for an unknown key holding an
      // object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreCoordinates instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("latitude".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for null or non-numeric text, so a bad value reads as zero.
      instance.setLatitude(jsonParser.getValueAsDouble());
    } else if ("longitude".equals(fieldName)) {
      instance.setLongitude(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(StoreCoordinates object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both numbers are always written, so coordinates never set appear as 0.0 and 0.0 rather than
    // being omitted.
    jsonGenerator.writeNumberField("latitude", object.getLatitude());
    jsonGenerator.writeNumberField("longitude", object.getLongitude());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
