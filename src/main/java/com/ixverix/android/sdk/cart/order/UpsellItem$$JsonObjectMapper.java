/*
 * Converts UpsellItem objects to and from JSON in the same way as the category mapper: parse
 * checks for an object and feeds each field to parseField, and serialize writes the fields back.
 * Only three keys are read: the category list, whose elements go one by one to the
 * UpsellCategories mapper, the menu id and the menu type. Any other key is skipped.
 */
package com.ixverix.android.sdk.cart.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class UpsellItem$$JsonObjectMapper extends JsonMapper<UpsellItem> {
  private static final JsonMapper<UpsellCategories> COM_CARDFREE_ANDROID_SDK_CART_ORDER_UPSELLCATEGORIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpsellCategories.class);

  /**
   * Returns null for a value that is not a JSON object, after skipping it.
   */
  public UpsellItem parse(JsonParser jsonParser) throws IOException {
    UpsellItem instance = new UpsellItem();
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
      // Skips the value of an unrecognised key when it is an object or array, so the next loop
      // pass starts on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(UpsellItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A value that is not an array sets categories to null; each array element goes through the
    // category mapper, and null elements stay in the list as null.
    if ("categories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UpsellCategories> collection1 = new ArrayList<UpsellCategories>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UpsellCategories subcategory = COM_CARDFREE_ANDROID_SDK_CART_ORDER_UPSELLCATEGORIES__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(subcategory);
        }
        instance.setCategories(collection1);
      } else {
        instance.setCategories(null);
      }
    } else if ("menuId".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or for a value it cannot convert, and a missing key
      // leaves the field at 0, so an id of 0 cannot be told apart from an absent one.
      instance.setMenuId(jsonParser.getValueAsInt());
    } else if ("menuType".equals(fieldName)) {
      instance.setMenuType(jsonParser.getValueAsString(null));
    }
  }

  public void serialize(UpsellItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    java.util.List<UpsellCategories> lslistcategories = object.getCategories();
    if (lslistcategories != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();

      for (UpsellCategories lslistcategoriesItem : lslistcategories) {
        if (lslistcategoriesItem != null) {
          COM_CARDFREE_ANDROID_SDK_CART_ORDER_UPSELLCATEGORIES__JSONOBJECTMAPPER.serialize(lslistcategoriesItem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Unlike the other fields, menuId is written on every call, even when it is 0, because a
    // primitive int has no null to leave out.
    jsonGenerator.writeNumberField("menuId", object.getMenuId());
    if (object.getMenuType() != null) {
      jsonGenerator.writeStringField("menuType", object.getMenuType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
