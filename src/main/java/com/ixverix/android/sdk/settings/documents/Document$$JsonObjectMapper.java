/*
 * Maps a Document to and from a flat JSON object with four optional string keys: code,
 * description, name and url. parse checks that it starts at an object, then walks it key by key,
 * hands each value to parseField and skips whatever that leaves unread. serialize writes the same
 * keys and skips null ones; its writeStartAndEnd flag lets a caller choose whether the braces are
 * written.
 */
package com.ixverix.android.sdk.settings.documents;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Document$$JsonObjectMapper extends JsonMapper<Document> {
  @Override
  public Document parse(JsonParser jsonParser) throws IOException {
    Document instance = new Document();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, including a JSON null inside a folder's data array, returns
    // null rather than an empty Document.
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

  public void parseField(Document object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // Non-string scalars are kept as their text, so a numeric code 12 becomes "12"; a JSON null
      // or a nested value gives null.
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setCode(tempParsed);
    }
    else if ("description".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setDescription(tempParsed);
    }
    else if ("name".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setName(tempParsed);
    }
    else if ("url".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setUrl(tempParsed);
    }
  }

  public void serialize(Document object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
