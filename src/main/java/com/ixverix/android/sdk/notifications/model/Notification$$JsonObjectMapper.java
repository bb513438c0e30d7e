/*
 * Converts a Notification to and from a JSON object that holds three boolean channel flags and a
 * string kept under the key code. parse steps through the object's keys and parseField sets the
 * matching property, while serialize writes them back.
 */
package com.ixverix.android.sdk.notifications.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Notification$$JsonObjectMapper extends JsonMapper<Notification> {
  @Override
  public Notification parse(JsonParser jsonParser) throws IOException {
    Notification instance = new Notification();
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

  @Override
  public void parseField(Notification instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("email".equals(fieldName)) {
      // getValueAsBoolean yields true for JSON true, a non-zero integer or the string "true", and
      // false for anything else. A missing key leaves the flag at its default of false.
      instance.setEmail(jsonParser.getValueAsBoolean());
    } else if ("push".equals(fieldName)) {
      instance.setPush(jsonParser.getValueAsBoolean());
    } else if ("sms".equals(fieldName)) {
      instance.setSms(jsonParser.getValueAsBoolean());
    } else if ("code".equals(fieldName)) {
      // The JSON key "code" fills the type property, so the JSON and Java names differ here.
      instance.setType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Notification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The three flags are primitives and are always written; type is written only when it is
    // non-null.
    jsonGenerator.writeBooleanField("email", object.isEmail());
    jsonGenerator.writeBooleanField("push", object.isPush());
    jsonGenerator.writeBooleanField("sms", object.isSms());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("code", object.getType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
