/*
 * LoganSquare mapper for EmailOptData that maps no keys. parse returns an empty EmailOptData for
 * any JSON object, stepping over every value, or null for anything else. serialize writes only {},
 * or nothing when writeStartAndEnd is false.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EmailOptData$$JsonObjectMapper extends JsonMapper<EmailOptData> {

  @Override
  public EmailOptData parse(JsonParser jsonParser) throws IOException {
    EmailOptData instance = new EmailOptData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // parseField ignores every key, so each value is only stepped over. skipChildren passes nested
    // objects and arrays whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EmailOptData instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(EmailOptData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
