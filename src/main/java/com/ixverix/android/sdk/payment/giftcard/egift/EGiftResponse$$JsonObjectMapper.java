/*
 * Converts an EGiftResponse to and from a JSON object that holds a nested card under gift and a
 * text value under giftSmsMessage. parse loops over the keys and routes each value through
 * parseField, which hands the gift value whole to the EGiftCard mapper. serialize mirrors this by
 * writing the key and letting the card mapper write its own braces.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EGiftResponse$$JsonObjectMapper extends JsonMapper<EGiftResponse> {
  private static final JsonMapper<EGiftCard> EGIFT_CARD__JSONOBJECTMAPPER = LoganSquare.mapperFor(EGiftCard.class);

  @Override
  public EGiftResponse parse(JsonParser jsonParser) throws IOException {
    EGiftResponse instance = new EGiftResponse();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object returns null instead of an empty response.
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

  public void parseField(EGiftResponse object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gift".equals(fieldName)) {
      // The card mapper starts reading at the current token, the gift value's first token, and
      // whatever it returns is stored as the gift.
      object.setGift(EGIFT_CARD__JSONOBJECTMAPPER.parse(jsonParser));
    }
    else if ("giftSmsMessage".equals(fieldName)) {
      String tempParsed = (String)jsonParser.getValueAsString(null);
      object.setGiftSmsMessage(tempParsed);
    }
  }

  public void serialize(EGiftResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGift() != null) {
      jsonGenerator.writeFieldName("gift");
      // true makes the card mapper wrap its fields in braces, since writeFieldName above has
      // written only the key.
      EGIFT_CARD__JSONOBJECTMAPPER.serialize(object.getGift(), jsonGenerator, true);
    }
    if (object.getGiftSmsMessage() != null) {
      jsonGenerator.writeStringField("giftSmsMessage", object.getGiftSmsMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
