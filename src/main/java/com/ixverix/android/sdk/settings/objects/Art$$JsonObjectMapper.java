package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixverix.android.sdk.payment.giftcard.CardArt;

import java.io.IOException;

/**
 * Reads and writes Art with the same keys as CardArt; the fields are handed to the CardArt mapper.
 */
public final class Art$$JsonObjectMapper extends JsonMapper<Art> {
  private static final JsonMapper<CardArt> CARD_ART__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardArt.class);

  @Override
  public Art parse(JsonParser jsonParser) throws IOException {
    Art instance = new Art();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // A non-object value is skipped whole and yields null.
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
  public void parseField(Art instance, String fieldName, JsonParser jsonParser) throws IOException {
    CARD_ART__JSONOBJECTMAPPER.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(Art object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    CARD_ART__JSONOBJECTMAPPER.serialize(object, jsonGenerator, writeStartAndEnd);
  }
}
