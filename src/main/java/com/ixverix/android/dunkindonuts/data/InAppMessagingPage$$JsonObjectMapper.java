/*
 * Maps InAppMessagingPage to and from JSON for LoganSquare. parse reads one object and passes each
 * key's value to parseField, which sets altText, duration, type or url and ignores any other key.
 * serialize writes the values back in that same order.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InAppMessagingPage$$JsonObjectMapper extends JsonMapper<InAppMessagingPage> {
  @Override
  public InAppMessagingPage parse(JsonParser jsonParser) throws IOException {
    InAppMessagingPage instance = new InAppMessagingPage();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    // Each turn reads a field name, steps to its value for parseField, then skips any object or
    // array that was left unread.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InAppMessagingPage instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("altText".equals(fieldName)) {
      instance.setAltText(jsonParser.getValueAsString(null));
    } else if ("duration".equals(fieldName)) {
      // getValueAsLong gives 0 for JSON null, so a missing duration and a null duration both end
      // up as 0.
      instance.setDuration(jsonParser.getValueAsLong());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    }
  }

  /**
   * When writeStartAndEnd is false, the fields are added to an object that the caller has already
   * opened and will close.
   */
  @Override
  public void serialize(InAppMessagingPage object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAltText() != null) {
      jsonGenerator.writeStringField("altText", object.getAltText());
    }
    // duration is a primitive, so it is always written, as 0 when it was never set; the string
    // fields are left out when they are null.
    jsonGenerator.writeNumberField("duration", object.getDuration());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
