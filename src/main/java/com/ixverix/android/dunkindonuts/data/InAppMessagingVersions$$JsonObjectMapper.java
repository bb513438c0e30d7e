/*
 * Reads and writes InAppMessagingVersions for LoganSquare as a JSON object with two integer keys.
 * It uses the same parse loop as the other mappers here: known keys go to the setters and anything
 * else is skipped.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InAppMessagingVersions$$JsonObjectMapper extends JsonMapper<InAppMessagingVersions> {
  @Override
  public InAppMessagingVersions parse(JsonParser jsonParser) throws IOException {
    InAppMessagingVersions instance = new InAppMessagingVersions();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A top-level JSON null returns null rather than an instance with both versions at zero.
      jsonParser.skipChildren(); return null;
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
  public void parseField(InAppMessagingVersions instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys must match exactly and are all lower case, so an input key "appVersion" is not
    // recognised and leaves appVersion at 0.
    if ("appversion".equals(fieldName)) {
      instance.setAppVersion(jsonParser.getValueAsInt());
    } else if ("jsonversion".equals(fieldName)) {
      instance.setJsonVersion(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(InAppMessagingVersions object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both numbers are always written, as 0 when they were never set.
    jsonGenerator.writeNumberField("appversion", object.getAppVersion());
    jsonGenerator.writeNumberField("jsonversion", object.getJsonVersion());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
