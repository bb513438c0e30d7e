/*
 * Maps Info to and from JSON for LoganSquare. parse loops over the keys of one object and hands
 * each value to parseField. billingAddress is a nested object that the BillingAddress mapper
 * parses and writes; cardDetails, cardNetwork and tokenId are plain strings. serialize writes only
 * the non-null properties, so an Info with nothing set becomes an empty object.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Info$$JsonObjectMapper extends JsonMapper<Info> {
  /**
   * Fetched once at class load and reused for every nested billingAddress value.
   */
  private static final JsonMapper<BillingAddress> COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_BILLINGADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(BillingAddress.class);

  @Override
  public Info parse(JsonParser jsonParser) throws IOException {
    Info instance = new Info();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes any object or array that parseField did not read, which keeps the loop landing on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Info instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("billingAddress".equals(fieldName)) {
      // A JSON null billingAddress makes the nested mapper return null, and that null is what gets
      // stored.
      instance.setBillingAddress(COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_BILLINGADDRESS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("cardDetails".equals(fieldName)) {
      // getValueAsString(null) also returns the text of numbers and booleans, but gives null for
      // JSON null, objects and arrays.
      instance.setCardDetails(jsonParser.getValueAsString(null));
    } else if ("cardNetwork".equals(fieldName)) {
      instance.setCardNetwork(jsonParser.getValueAsString(null));
    } else if ("tokenId".equals(fieldName)) {
      instance.setTokenId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Info object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBillingAddress() != null) {
      jsonGenerator.writeFieldName("billingAddress");
      COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_BILLINGADDRESS__JSONOBJECTMAPPER.serialize(object.getBillingAddress(), jsonGenerator, true);
    }
    if (object.getCardDetails() != null) {
      jsonGenerator.writeStringField("cardDetails", object.getCardDetails());
    }
    if (object.getCardNetwork() != null) {
      jsonGenerator.writeStringField("cardNetwork", object.getCardNetwork());
    }
    if (object.getTokenId() != null) {
      jsonGenerator.writeStringField("tokenId", object.getTokenId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
