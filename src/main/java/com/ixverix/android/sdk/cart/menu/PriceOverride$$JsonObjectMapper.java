/*
 * Maps a PriceOverride to and from JSON with Jackson's streaming parser and generator. parse walks
 * one object's keys and hands each value to parseField, which fills priceOverrideKey through the
 * shared static ViewAccountDataCustomAttributesAccountType instance and fills price as a double;
 * serialize writes the same two keys back.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import o.ViewAccountDataCustomAttributesAccountType;

public final class PriceOverride$$JsonObjectMapper extends JsonMapper<PriceOverride> {
  protected static final ViewAccountDataCustomAttributesAccountType COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDELISTCONVERTER = new ViewAccountDataCustomAttributesAccountType();

  @Override
  public PriceOverride parse(JsonParser jsonParser) throws IOException {
    PriceOverride instance = new PriceOverride();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a bare number, is skipped whole and
    // yields null rather than an empty PriceOverride.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread, such as a nested value under an unknown key, so the
      // next nextToken lands on the following key or on END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PriceOverride instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("priceOverrideKey".equals(fieldName)) {
      instance.setPriceOverrideKey(COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDELISTCONVERTER.tracklambda_0_3(jsonParser));
    } else if ("price".equals(fieldName)) {
      // Jackson coerces here: a numeric string like "4.25" gives 4.25, and a value it cannot
      // convert gives 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(PriceOverride object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDELISTCONVERTER.accessgetALLcp(object.getPriceOverrideKey(), "priceOverrideKey", true, jsonGenerator);
    // price is a primitive, so it is written on every call, as 0.0 when never set.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
