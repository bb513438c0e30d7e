/*
 * Converts DunkinOrder to and from JSON through LoganSquare on a Jackson streaming parser and
 * generator. Only the "store" key is handled here, through the DunkinStore mapper. Every other key
 * goes to the Order mapper, in both parse and serialize, so the result is one flat JSON object
 * that holds the store next to the order's own fields.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.order.Order;
import com.ixverix.android.sdk.store.DunkinStore;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DunkinOrder$$JsonObjectMapper extends JsonMapper<DunkinOrder> {

  private static final JsonMapper<Order> parentObjectMapper = LoganSquare.mapperFor(Order.class);
  private static final JsonMapper<DunkinStore> COM_CARDFREE_ANDROID_SDK_STORE_DUNKINSTORE__JSONOBJECTMAPPER = LoganSquare.mapperFor(DunkinStore.class);

  @Override
  public DunkinOrder parse(JsonParser jsonParser) throws IOException {
    DunkinOrder instance = new DunkinOrder();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or an array gives null instead of an order. skipChildren moves past the whole
    // array, so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread. The next nextToken then lands
      // on the following key instead of inside that value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DunkinOrder instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("store".equals(fieldName)) {
      instance.setStore(COM_CARDFREE_ANDROID_SDK_STORE_DUNKINSTORE__JSONOBJECTMAPPER.parse(jsonParser));
      return;
    }
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(DunkinOrder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getStore() != null) {
      jsonGenerator.writeFieldName("store");
      COM_CARDFREE_ANDROID_SDK_STORE_DUNKINSTORE__JSONOBJECTMAPPER.serialize(object.getStore(), jsonGenerator, true);
    }
    // false makes the Order mapper write its fields into this same object instead of opening a
    // nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
