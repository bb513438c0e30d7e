/*
 * Converts a StoreAttributes to and from a JSON object with LoganSquare's Jackson streaming API.
 * parse walks the object's keys and passes each value to parseField, which fills code,
 * displayable, name and value and ignores any other key; serialize writes those four back.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StoreAttributes$$JsonObjectMapper extends JsonMapper<StoreAttributes> {
  @Override
  public StoreAttributes parse(JsonParser jsonParser) throws IOException {
    StoreAttributes instance = new StoreAttributes();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object value is skipped and null is returned instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the subtree of an unknown key whose value is an object or array; for scalar values
      // it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreAttributes instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("displayable".equals(fieldName)) {
      // getValueAsBoolean reads true, "true" and non-zero integers as true, and null or other text
      // as false, matching the field's default.
      instance.setDisplayable(jsonParser.getValueAsBoolean());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreAttributes object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    // displayable is a primitive, so it is always written, false included, while null strings
    // around it are left out.
    jsonGenerator.writeBooleanField("displayable", object.isDisplayable());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
