/*
 * Converts Address objects to and from JSON through the Jackson streaming parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object key by key and hands
 * each value to parseField. parseField sets the matching property and ignores unknown keys.
 * serialize writes the properties back under the same keys.
 */
package com.ixverix.android.sdk.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Address$$JsonObjectMapper extends JsonMapper<Address> {
  @Override
  public Address parse(JsonParser jsonParser) throws IOException {
    Address object = new Address();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, yields null. skipChildren
    // first moves past an array so parsing can continue after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // For an unknown key that holds an object or array, the parser still sits on its start
      // token. skipChildren jumps to the end of it, so the next nextToken reads the following key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(Address object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a non-scalar value, so the field
      // becomes null.
      object.setCity(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      object.setId(jsonParser.getValueAsString(null));
    } else if ("isActive".equals(fieldName)) {
      // getValueAsBoolean falls back to false for a null or a value it cannot convert.
      object.setActive(jsonParser.getValueAsBoolean());
    } else if ("addressLine1".equals(fieldName)) {
      object.setAddressLine1(jsonParser.getValueAsString(null));
    } else if ("addressLine2".equals(fieldName)) {
      object.setAddressLine2(jsonParser.getValueAsString(null));
    } else if ("postalCode".equals(fieldName)) {
      object.setPostalCode(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      object.setState(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Address object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // isActive is a primitive and is always written, while null string fields are left out rather
    // than written as null.
    jsonGenerator.writeBooleanField("isActive", object.isActive());
    if (object.getAddressLine1() != null) {
      jsonGenerator.writeStringField("addressLine1", object.getAddressLine1());
    }
    if (object.getAddressLine2() != null) {
      jsonGenerator.writeStringField("addressLine2", object.getAddressLine2());
    }
    if (object.getPostalCode() != null) {
      jsonGenerator.writeStringField("postalCode", object.getPostalCode());
    }
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
