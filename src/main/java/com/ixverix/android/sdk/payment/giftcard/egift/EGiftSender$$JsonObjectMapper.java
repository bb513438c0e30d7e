/*
 * Reads and writes an EGiftSender as a JSON object keyed firstName, lastName and updateDD. parse
 * steps through each key and lets parseField call the matching setter, ignoring unknown keys.
 * serialize writes the two names only when they are not null, but it always writes updateDD.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EGiftSender$$JsonObjectMapper extends JsonMapper<EGiftSender> {
  @Override
  public EGiftSender parse(JsonParser jsonParser) throws IOException {
    EGiftSender instance = new EGiftSender();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(EGiftSender object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("firstName".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setFirstName(tempParsed);
    }
    else if ("lastName".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setLastName(tempParsed);
    }
    else if ("updateDD".equals(fieldName)) {
      // getValueAsBoolean() gives true for JSON true, a non-zero integer or the string "true", and
      // false for anything else, so a null or odd value leaves false.
      boolean tempParsed = (boolean)jsonParser.getValueAsBoolean();
      object.setUpdateDD(tempParsed);
    }
  }

  public void serialize(EGiftSender object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    // updateDD is a primitive with no null state, so it is written every time; a sender that never
    // set it goes out as false.
    jsonGenerator.writeBooleanField("updateDD", object.isUpdateDD());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
