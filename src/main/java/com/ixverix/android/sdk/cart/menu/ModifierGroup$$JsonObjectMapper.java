/*
 * Reads and writes ModifierGroup objects as JSON through the Jackson streaming API for
 * LoganSquare. parse walks one object and passes each key's value to parseField, which stores it
 * through the ModifierGroup setter. The modifierGroupValues array is read element by element with
 * the shared Modifier mapper, and serialize writes each modifier back with the same mapper.
 * Numbers are always written; null strings and a null list are left out.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModifierGroup$$JsonObjectMapper extends JsonMapper<ModifierGroup> {
  /**
   * Looked up once at class load; every Modifier in a group is parsed and written by this mapper.
   */
  private static final JsonMapper<Modifier> COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Modifier.class);

  @Override
  public ModifierGroup parse(JsonParser jsonParser) throws IOException {
    ModifierGroup instance = new ModifierGroup();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON null inside modifierGroupValues, is skipped and yields
    // null, which then sits in the list as a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the content of any object or array left unread, such as the value of an unknown key,
      // so the next pass starts at a key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModifierGroup instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("modifierGroupValues".equals(fieldName)) {
      // Any value other than an array, null included, sets the list to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Modifier> list = new ArrayList<Modifier>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setModifierGroupValues(list);
      } else {
        instance.setModifierGroupValues((List<Modifier>) null);
      }
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("maxAllowed".equals(fieldName)) {
      instance.setMaxAllowed(jsonParser.getValueAsInt());
    } else if ("minRequired".equals(fieldName)) {
      instance.setMinRequired(jsonParser.getValueAsInt());
    } else if ("modifierGroupTemplate".equals(fieldName)) {
      instance.setModifierGroupTemplate(jsonParser.getValueAsString(null));
    } else if ("priceOverrideIndex".equals(fieldName)) {
      // Ints convert leniently: a null or non-numeric value gives 0, so a null, a missing and an
      // explicit 0 priceOverrideIndex look the same.
      instance.setPriceOverrideIndex(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ModifierGroup object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<Modifier> lista = object.getModifierGroupValues();
    if (lista != null) {
      jsonGenerator.writeFieldName("modifierGroupValues");
      jsonGenerator.writeStartArray();
      for (Modifier modifierGroupValue : lista) {
        // Null entries are left out of the output, so a list parsed with nulls serializes shorter;
        // a null list drops the key while an empty one writes [].
        if (modifierGroupValue != null) {
          COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIER__JSONOBJECTMAPPER.serialize(modifierGroupValue, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    jsonGenerator.writeNumberField("maxAllowed", object.getMaxAllowed());
    jsonGenerator.writeNumberField("minRequired", object.getMinRequired());
    if (object.getModifierGroupTemplate() != null) {
      jsonGenerator.writeStringField("modifierGroupTemplate", object.getModifierGroupTemplate());
    }
    jsonGenerator.writeNumberField("priceOverrideIndex", object.getPriceOverrideIndex());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
