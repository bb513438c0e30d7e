/*
 * Converts LoyaltyTransaction objects to and from JSON for the Loyalty mapper's transaction array.
 * Scalars are read and written directly. dateCreated goes through a shared EntityBuffer in both
 * directions, and the nested loyaltyEvent object is handed to the LoyaltyEvent mapper.
 */
package com.ixverix.android.sdk.user.loyalty;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.EntityBuffer;

public final class LoyaltyTransaction$$JsonObjectMapper extends JsonMapper<LoyaltyTransaction> {
  /**
   * Shared by every parse and serialize call. Its parse result is what gets stored as the Date in
   * dateCreated.
   */
  protected static final EntityBuffer DATE_TIME_CONVERTER = new EntityBuffer();
  private static final JsonMapper<LoyaltyEvent> LOYALTY_EVENT_MAPPER = LoganSquare.mapperFor(LoyaltyEvent.class);

  @Override
  public LoyaltyTransaction parse(JsonParser jsonParser) throws IOException {
    LoyaltyTransaction instance = new LoyaltyTransaction();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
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
  public void parseField(LoyaltyTransaction instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amount".equals(fieldName)) {
      // JSON null stays null; any other token goes through getValueAsInt, so a non-numeric value
      // reads as 0.
      instance.setAmount(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null);
    } else if ("dateCreated".equals(fieldName)) {
      instance.setDateCreated(DATE_TIME_CONVERTER.parse(jsonParser));
    } else if ("eventId".equals(fieldName)) {
      instance.setEventId(jsonParser.getValueAsString(null));
    } else if ("loyaltyEvent".equals(fieldName)) {
      // The parser sits on the value token, so the nested mapper sees START_OBJECT without
      // advancing. Its loop stops on that object's END_OBJECT, which leaves nothing for
      // skipChildren in parse.
      instance.setLoyaltyEvent(LOYALTY_EVENT_MAPPER.parse(jsonParser));
    } else if ("loyaltyTransactionType".equals(fieldName)) {
      instance.setLoyaltyTransactionType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LoyaltyTransaction object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAmount() != null) {
      jsonGenerator.writeNumberField("amount", object.getAmount());
    }
    // Has no null check here, unlike the keys around it, so the converter alone decides what a
    // null date produces.
    DATE_TIME_CONVERTER.serialize(object.getDateCreated(), "dateCreated", true, jsonGenerator);
    if (object.getEventId() != null) {
      jsonGenerator.writeStringField("eventId", object.getEventId());
    }
    // The key is written here, and the nested mapper, given true, adds the braces around the
    // event's fields.
    if (object.getLoyaltyEvent() != null) {
      jsonGenerator.writeFieldName("loyaltyEvent");
      LOYALTY_EVENT_MAPPER.serialize(object.getLoyaltyEvent(), jsonGenerator, true);
    }
    if (object.getLoyaltyTransactionType() != null) {
      jsonGenerator.writeStringField("loyaltyTransactionType", object.getLoyaltyTransactionType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
