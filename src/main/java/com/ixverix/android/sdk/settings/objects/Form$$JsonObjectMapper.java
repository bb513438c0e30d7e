/*
 * Maps a Form to and from a JSON object with "formId" and "formName" keys. parse sends each key to
 * parseField, and serialize writes both back.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Form$$JsonObjectMapper extends JsonMapper<Form> {
  @Override
  public Form parse(JsonParser jsonParser) throws IOException {
    Form instance = new Form();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // Any non-object value, including JSON null, gives null.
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
  public void parseField(Form instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("formId".equals(fieldName)) {
      // A null or non-numeric id becomes 0, the same as an absent key.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("formName".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Form object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)jsonGenerator.writeStartObject();
    // Written even when 0, so the output always has an id, while a null name is omitted.
    jsonGenerator.writeNumberField("formId", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("formName", object.getName());
    }
    if (writeStartAndEnd)jsonGenerator.writeEndObject();
  }
}
