/*
 * LoganSquare mapper that reads and writes Notification as a flat JSON object with boolean email,
 * push and sms fields and an optional string code. parse walks the object token by token and
 * passes each field to parseField. serialize always writes the three booleans and writes code only
 * when it is not null.
 */
package com.ixverix.android.sdk.notifications;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Notification$$JsonObjectMapper extends JsonMapper<Notification> {
  @Override
  public Notification parse(JsonParser jsonParser) throws IOException {
    Notification instance = new Notification();
    // A fresh parser has no current token yet, so it is moved once to the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input other than an object, such as an array, a scalar or a JSON null, is skipped and
    // returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value before the field is handled.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value if it is a nested object or array, so that unknown structured fields do
      // not break the loop; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Notification instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown names are ignored, and their fields keep the defaults of false for the booleans and
    // null for code.
    if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsBoolean());
    } else if ("push".equals(fieldName)) {
      instance.setPush(jsonParser.getValueAsBoolean());
    } else if ("sms".equals(fieldName)) {
      instance.setSms(jsonParser.getValueAsBoolean());
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Notification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("email", object.getEmail());
    jsonGenerator.writeBooleanField("push", object.getPush());
    jsonGenerator.writeBooleanField("sms", object.getSms());
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
