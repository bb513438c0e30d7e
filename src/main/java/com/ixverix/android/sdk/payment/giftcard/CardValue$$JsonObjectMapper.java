/*
 * Maps CardValue to and from JSON by handling its own asOfDate key and delegating every other key
 * to the mapper for its superclass Amount. parse loops over one JSON object and calls parseField
 * for each key. serialize writes asOfDate first and then the inherited fields into the same
 * object.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.EntityBuffer;

public final class CardValue$$JsonObjectMapper extends JsonMapper<CardValue> {
  /**
   * The mapper for Amount, looked up once when this class loads and shared by all calls.
   */
  private static final JsonMapper<Amount> parentObjectMapper = LoganSquare.mapperFor(Amount.class);
  protected static final EntityBuffer DATE_TIME_TYPE_CONVERTER = new EntityBuffer();

  @Override
  public CardValue parse(JsonParser jsonParser) throws IOException {
    CardValue instance = new CardValue();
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
      // Skips a nested value the field parser left unread, so the loop stays on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CardValue instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("asOfDate".equals(fieldName)) {
      instance.setAsOfDate(DATE_TIME_TYPE_CONVERTER.parse(jsonParser));
    } else {
      // Every key except asOfDate goes to the Amount mapper, so Amount's own rules decide the
      // rest.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CardValue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

        // Unlike the other fields there is no null check here; a null date is passed to the
        // converter as is.
        DATE_TIME_TYPE_CONVERTER.serialize(object.getAsOfDate(), "asOfDate", true, jsonGenerator);
    // false makes the Amount mapper append its fields to the object opened above instead of
    // writing a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
