/*
 * Reads and writes Address objects as JSON for LoganSquare by driving a Jackson parser and
 * generator by hand. parse checks that the input starts an object, walks its fields one key at a
 * time and hands each value to parseField, which copies the keys it recognizes onto the Address
 * through its setters and ignores the rest. serialize writes the same keys back, leaving out
 * string properties that are null, and can emit only the fields so a caller can nest them inside
 * an object it has already opened.
 */
package com.ixverix.android.sdk.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Address$$JsonObjectMapper extends JsonMapper<Address> {
  @Override
  public Address parse(JsonParser jsonParser) throws IOException {
    Address object = new Address();
    // A parser that has not been advanced yet has no current token, so it is moved onto the first
    // one; a parser already positioned on a value, as when another mapper delegates here, is left
    // where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or an array, yields null; skipChildren jumps
    // past an array's contents so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Keys parseField does not know are left unread; if such a value is an object or array this
      // skips to its end, so the next nextToken lands on the following key.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(Address object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("city".equals(fieldName)) {
      object.setCity(jsonParser.getValueAsString(null));
    } else if ("countryCode".equals(fieldName)) {
      object.setCountryCode(jsonParser.getValueAsString(null));
    } else if ("countrySubdivisionCode".equals(fieldName)) {
      object.setCountrySubdivisionCode(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      object.setFirstName(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      object.setId(jsonParser.getValueAsString(null));
    } else if ("isDefault".equals(fieldName)) {
      // getValueAsBoolean returns false for a JSON null, so a null isDefault reads as false.
      object.setDefault(jsonParser.getValueAsBoolean());
    } else if ("lastName".equals(fieldName)) {
      object.setLastName(jsonParser.getValueAsString(null));
    } else if ("line1".equals(fieldName)) {
      object.setLine1(jsonParser.getValueAsString(null));
    } else if ("line2".equals(fieldName)) {
      object.setLine2(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      object.setName(jsonParser.getValueAsString(null));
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
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("countryCode", object.getCountryCode());
    }
    if (object.getCountrySubdivisionCode() != null) {
      jsonGenerator.writeStringField("countrySubdivisionCode", object.getCountrySubdivisionCode());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // isDefault is a primitive and is always written, so an address read without that key is
    // written back with isDefault false.
    jsonGenerator.writeBooleanField("isDefault", object.isDefault());
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getLine1() != null) {
      jsonGenerator.writeStringField("line1", object.getLine1());
    }
    if (object.getLine2() != null) {
      jsonGenerator.writeStringField("line2", object.getLine2());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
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
