/*
 * Converts LoyaltyEvent objects to and from JSON with the same parse loop as the other mappers
 * here, handling two string keys, loyaltyEventType and svcLoadType.
 */
package com.ixverix.android.sdk.user.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoyaltyEvent$$JsonObjectMapper extends JsonMapper<LoyaltyEvent> {

  @Override
  public LoyaltyEvent parse(JsonParser jsonParser) throws IOException {
    LoyaltyEvent instance = new LoyaltyEvent();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object value gives null, which LoyaltyTransaction then stores as its
    // event.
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
  public void parseField(LoyaltyEvent instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("loyaltyEventType".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null into null. Other keys are ignored, and the loop
      // in parse skips their values.
      instance.setLoyaltyEventType(jsonParser.getValueAsString(null));
    } else if ("svcLoadType".equals(fieldName)) {
      instance.setSvcLoadType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoyaltyEvent object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each key is written only when non-null, so an event with both fields null serializes as {}
    // when braces are requested.
    if (object.getLoyaltyEventType() != null) {
      jsonGenerator.writeStringField("loyaltyEventType", object.getLoyaltyEventType());
    }
    if (object.getSvcLoadType() != null) {
      jsonGenerator.writeStringField("svcLoadType", object.getSvcLoadType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
