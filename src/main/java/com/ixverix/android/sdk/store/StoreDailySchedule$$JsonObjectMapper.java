/*
 * Reads and writes a StoreDailySchedule as a flat JSON object with the string keys closeTime,
 * openTime and status, for the LoganSquare library. parse walks the object's fields and hands each
 * value to parseField, and serialize writes the three keys back, so the JSON key status maps to
 * the closed-status value in both directions.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StoreDailySchedule$$JsonObjectMapper extends JsonMapper<StoreDailySchedule> {
  @Override
  public StoreDailySchedule parse(JsonParser jsonParser) throws IOException {
    StoreDailySchedule instance = new StoreDailySchedule();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array yields null instead of an empty schedule, and skipChildren
    // moves past a whole array so the parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unknown key that holds an object or array; after a scalar
      // value this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreDailySchedule instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("closeTime".equals(fieldName)) {
      instance.setCloseTime(jsonParser.getValueAsString(null));
    } else if ("openTime".equals(fieldName)) {
      instance.setOpenTime(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setClosedStatusValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreDailySchedule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so parsing them back leaves them
    // null.
    if (object.getCloseTime() != null) {
      jsonGenerator.writeStringField("closeTime", object.getCloseTime());
    }
    if (object.getOpenTime() != null) {
      jsonGenerator.writeStringField("openTime", object.getOpenTime());
    }
    if (object.getClosedStatusValue() != null) {
      jsonGenerator.writeStringField("status", object.getClosedStatusValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
