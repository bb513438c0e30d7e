/*
 * LoganSquare mapper for the two string fields of FavoriteStore, description and storeName. parse
 * requires a JSON object and returns null for anything else, passing each field to parseField.
 * serialize leaves out any null field, so an empty FavoriteStore writes {} when start and end are
 * requested.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FavoriteStore$$JsonObjectMapper extends JsonMapper<FavoriteStore> {
  @Override
  public FavoriteStore parse(JsonParser jsonParser) throws IOException {
    FavoriteStore instance = new FavoriteStore();
    // Moves a parser that has not started yet onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends at the object's closing brace; at the start of each pass the parser sits on a
    // field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested object or array values, so that unknown structured fields do not break the
      // loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FavoriteStore instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) gives null for a JSON null or a nested object, while a number becomes
    // its text.
    if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("storeName".equals(fieldName)) {
      instance.setStoreName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(FavoriteStore object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getStoreName() != null) {
      jsonGenerator.writeStringField("storeName", object.getStoreName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
