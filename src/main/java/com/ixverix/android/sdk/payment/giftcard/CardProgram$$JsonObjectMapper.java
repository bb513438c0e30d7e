/*
 * Reads and writes CardProgram as a flat JSON object of five strings and one boolean. parse moves
 * into the object, feeds each key and value to parseField, and ignores keys it does not know.
 * serialize writes the strings only when they are non-null and always writes upgradeable.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CardProgram$$JsonObjectMapper extends JsonMapper<CardProgram> {
  public CardProgram parse(JsonParser jsonParser) throws IOException {
    CardProgram instance = new CardProgram();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, JSON null included, gives a null program rather than an empty one.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object or array value, so an unexpected structured field leaves the
      // parser at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(CardProgram instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("baseCurrencyCode".equals(fieldName)) {
      instance.setBaseCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("programCountryCode".equals(fieldName)) {
      instance.setProgramCountryCode(jsonParser.getValueAsString(null));
    } else if ("programId".equals(fieldName)) {
      // programId is read as a string, so a numeric value such as 42 becomes "42".
      instance.setProgramId(jsonParser.getValueAsString(null));
    } else if ("programName".equals(fieldName)) {
      instance.setProgramName(jsonParser.getValueAsString(null));
    } else if ("programType".equals(fieldName)) {
      instance.setProgramType(jsonParser.getValueAsString(null));
    } else if ("upgradeable".equals(fieldName)) {
      // Values that cannot be converted give false, the same result as a missing key.
      instance.setUpgradeable(jsonParser.getValueAsBoolean());
    }
  }

  public void serialize(CardProgram object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBaseCurrencyCode() != null) {
      jsonGenerator.writeStringField("baseCurrencyCode", object.getBaseCurrencyCode());
    }
    if (object.getProgramCountryCode() != null) {
      jsonGenerator.writeStringField("programCountryCode", object.getProgramCountryCode());
    }
    if (object.getProgramId() != null) {
      jsonGenerator.writeStringField("programId", object.getProgramId());
    }
    if (object.getProgramName() != null) {
      jsonGenerator.writeStringField("programName", object.getProgramName());
    }
    if (object.getProgramType() != null) {
      jsonGenerator.writeStringField("programType", object.getProgramType());
    }
    // Written even when false, so the output always carries the key and parse reads back the same
    // value.
    jsonGenerator.writeBooleanField("upgradeable", object.isUpgradeable());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
