/*
 * Reads and writes Nutrition as a JSON object whose only mapped key is calories, kept as a string.
 * parse steps through the object and parseField stores that key, and serialize leaves the key out
 * when calories is null.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Nutrition$$JsonObjectMapper extends JsonMapper<Nutrition> {
  @Override
  public Nutrition parse(JsonParser jsonParser) throws IOException {
    Nutrition instance = new Nutrition();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, which is how a JSON null for nutritionalInfo reaches the
    // Modifier.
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
  public void parseField(Nutrition instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("calories".equals(fieldName)) {
      // getValueAsString gives text for a number too, so "calories": 250 is stored as "250"; other
      // keys are ignored.
      instance.setCalories(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Nutrition object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.getCalories() != null) {
      jsonGenerator.writeStringField("calories", object.getCalories());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
