/*
 * Converts CardStatus to and from JSON for LoganSquare with Jackson's streaming API. parse loops
 * over one JSON object and hands each key and value to parseField, which fills code and
 * displayValue. serialize writes whichever of the two is not null.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CardStatus$$JsonObjectMapper extends JsonMapper<CardStatus> {
  @Override
  public CardStatus parse(JsonParser jsonParser) throws IOException {
    CardStatus instance = new CardStatus();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value if it is an object or array, keeping the loop on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CardStatus instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A number or boolean value is stored as its text; null and nested values store null. Other
    // keys are ignored.
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    }
    else if ("displayValue".equals(fieldName)) {
      instance.setDisplayValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CardStatus object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
        // A null field is left out of the output.
        if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
        if (object.getDisplayValue() != null) {
      jsonGenerator.writeStringField("displayValue", object.getDisplayValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
