/*
 * Maps a TransactionType to and from a JSON object with the string keys "code" and "displayValue".
 * parse walks the tokens the same way as the Transaction mapper and returns null for non-object
 * input. serialize leaves out null strings. The Transaction mapper reaches it through
 * LoganSquare's mapper lookup for the nested "transactionType" value.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TransactionType$$JsonObjectMapper extends JsonMapper<TransactionType> {

  @Override
  public TransactionType parse(JsonParser jsonParser) throws IOException {
    TransactionType instance = new TransactionType();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or other non-object value gives null, so the owning Transaction ends up with a
    // null type.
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
  public void parseField(TransactionType instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns scalars into text, so "code": 5 becomes "5"; a JSON null or a
    // nested value gives null, and other keys are ignored.
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("displayValue".equals(fieldName)) {
      instance.setDisplayValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TransactionType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Skipping nulls means that when the output is parsed again, the fields come back null as
    // before.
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
