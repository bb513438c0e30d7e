/*
 * Maps one notification preference entry between JSON and NotificationPreferences. parse loops
 * over the keys of a single object and delegates each one to parseField, and serialize emits the
 * code plus the three channel flags.
 */
package com.ixverix.android.sdk.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NotificationPreferences$$JsonObjectMapper extends JsonMapper<NotificationPreferences> {
  @Override
  public NotificationPreferences parse(JsonParser jsonParser) throws IOException {
    NotificationPreferences object = new NotificationPreferences();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value, including a JSON null, produces null instead of an empty preferences
      // object.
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
  public void parseField(NotificationPreferences object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      object.setCode(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      // email, push and sms use getValueAsBoolean, so a null or unconvertible value becomes false.
      // A key absent from the input leaves its field at the default false.
      object.setEmail(jsonParser.getValueAsBoolean());
    } else if ("push".equals(fieldName)) {
      object.setPush(jsonParser.getValueAsBoolean());
    } else if ("sms".equals(fieldName)) {
      object.setSms(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(NotificationPreferences object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    // The three flags are primitives and are always written; only code is skipped when null.
    jsonGenerator.writeBooleanField("email", object.isEmail());
    jsonGenerator.writeBooleanField("push", object.isPush());
    jsonGenerator.writeBooleanField("sms", object.isSms());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
