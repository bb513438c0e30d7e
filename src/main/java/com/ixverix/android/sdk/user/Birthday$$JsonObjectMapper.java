/*
 * Reads and writes Birthday as JSON with the same parse loop as the other mappers: parse steps
 * through one object and routes each key to parseField, and serialize writes the fields back.
 */
package com.ixverix.android.sdk.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Birthday$$JsonObjectMapper extends JsonMapper<Birthday> {
  @Override
  public Birthday parse(JsonParser jsonParser) throws IOException {
    Birthday object = new Birthday();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(Birthday object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("day".equals(fieldName)) {
      // The VALUE_NULL check keeps a JSON null as a null Integer, where getValueAsInt alone would
      // turn it into 0. A string such as "12" is converted to 12.
      object.setDay(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("month".equals(fieldName)) {
      object.setMonth(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("updateDD".equals(fieldName)) {
      // updateDD is a primitive boolean, so a JSON null sets it to false and a missing key leaves
      // its initial false.
      object.setUpdateDD(jsonParser.getValueAsBoolean());
    } else if ("year".equals(fieldName)) {
      object.setYear(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    }
  }

  @Override
  public void serialize(Birthday object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null day, month or year is omitted, and updateDD is always written. The year of 0 set by
    // the Birthday constructors is not null, so it is written as 0.
    if (object.getDay() != null) {
      jsonGenerator.writeNumberField("day", object.getDay());
    }
    if (object.getMonth() != null) {
      jsonGenerator.writeNumberField("month", object.getMonth());
    }
    jsonGenerator.writeBooleanField("updateDD", object.isUpdateDD());
    if (object.getYear() != null) {
      jsonGenerator.writeNumberField("year", object.getYear());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
