/*
 * Reads and writes Modifier objects as JSON through the Jackson streaming API for LoganSquare.
 * parse walks one object key by key and hands each value to parseField, which matches the key and
 * stores the converted value through the Modifier setter. The DefaultQuantity and Image lists and
 * the nested Nutrition go to the mappers in the static fields. serialize writes the same keys in a
 * fixed order: numbers and booleans are always written, and null strings, lists and the nested
 * object are left out.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.data.Image;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Modifier$$JsonObjectMapper extends JsonMapper<Modifier> {
  /**
   * Looked up once when the class loads and shared by every call; nested values are parsed and
   * written through these.
   */
  private static final JsonMapper<DefaultQuantity> COM_CARDFREE_ANDROID_SDK_CART_MENU_DEFAULTQUANTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(DefaultQuantity.class);
  private static final JsonMapper<Image> COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
  private static final JsonMapper<Nutrition> COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Nutrition.class);

  @Override
  public Modifier parse(JsonParser jsonParser) throws IOException {
    Modifier instance = new Modifier();
    // A parser fresh from the factory has no current token yet, so it is moved onto the first one;
    // when called for a nested value, the parser already sits on it.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a number, is skipped whole and yields
    // null, so a null inside an array becomes a null entry in the parsed list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that parseField left unread, such as the value of an unknown
      // key, so the loop resumes at the next key; after a list or nested object has been read, the
      // parser already sits on its closing token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Modifier instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match case-sensitively, unknown keys have no effect, and absent keys keep the
    // Modifier's own defaults. Numbers and booleans use Jackson's lenient conversions, so "price":
    // "2.5" gives 2.5, and a null or unparseable value gives 0 or false.
    if ("addlPrice".equals(fieldName)) {
      instance.setAddlPrice(jsonParser.getValueAsDouble());
    } else if ("currentlyUnavailable".equals(fieldName)) {
      instance.setCurrentlyUnavailable(jsonParser.getValueAsBoolean());
    } else if ("isDefault".equals(fieldName)) {
      instance.setIsDefault(jsonParser.getValueAsBoolean());
    } else if ("defaultQuantities".equals(fieldName)) {
      // Only an array is read as a list, element by element until END_ARRAY. Any other value, null
      // included, sets the list to null, and parse then skips an object found there.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DefaultQuantity> list = new ArrayList<DefaultQuantity>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_DEFAULTQUANTITY__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setDefaultQuantities(list);
      } else {
        instance.setDefaultQuantities((List<DefaultQuantity>) null);
      }
    } else if ("itemDescription".equals(fieldName)) {
      // getValueAsString(null) gives null both for a JSON null and for an object or array value.
      instance.setItemDescription(jsonParser.getValueAsString(null));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("images".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Image> list = new ArrayList<Image>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setImages(list);
      } else {
        instance.setImages((List<Image>) null);
      }
    } else if ("isLocked".equals(fieldName)) {
      instance.setIsLocked(jsonParser.getValueAsBoolean());
    } else if ("isSelected".equals(fieldName)) {
      instance.setIsSelected(jsonParser.getValueAsBoolean());
    } else if ("menuItemId".equals(fieldName)) {
      instance.setMenuItemId(jsonParser.getValueAsString(null));
    } else if ("maxAllowed".equals(fieldName)) {
      instance.setMaxAllowed(jsonParser.getValueAsInt());
    } else if ("minRequired".equals(fieldName)) {
      instance.setMinRequired(jsonParser.getValueAsInt());
    } else if ("modifierTemplate".equals(fieldName)) {
      instance.setModifierTemplate(jsonParser.getValueAsString(null));
    } else if ("nutritionalInfo".equals(fieldName)) {
      instance.setNutritionalInfo(COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("plu".equals(fieldName)) {
      instance.setPlu(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("priceTotal".equals(fieldName)) {
      instance.setPriceTotal(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(Modifier object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false the caller owns the surrounding braces, and these fields are
    // added to an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Primitives are written unconditionally, so a modifier that is parsed and then serialized
    // gains 0 or false for keys it lacked.
    jsonGenerator.writeNumberField("addlPrice", object.getAddlPrice());
    jsonGenerator.writeBooleanField("currentlyUnavailable", object.isCurrentlyUnavailable());
    jsonGenerator.writeBooleanField("isDefault", object.isDefault());
    List<DefaultQuantity> lista = object.getDefaultQuantities();
    // A null list omits the key, while an empty list writes []. Null elements are dropped, so a
    // parsed list holding null entries comes back shorter.
    if (lista != null) {
      jsonGenerator.writeFieldName("defaultQuantities");
      jsonGenerator.writeStartArray();
      for (DefaultQuantity defaultQuantity : lista) {
        if (defaultQuantity != null) {
          COM_CARDFREE_ANDROID_SDK_CART_MENU_DEFAULTQUANTITY__JSONOBJECTMAPPER.serialize(defaultQuantity, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.getItemDescription() != null) {
      jsonGenerator.writeStringField("itemDescription", object.getItemDescription());
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    List<Image> lista2 = object.getImages();
    if (lista2 != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (Image image : lista2) {
        if (image != null) {
          COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.serialize(image, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeBooleanField("isLocked", object.isLocked());
    jsonGenerator.writeBooleanField("isSelected", object.isSelected());
    if (object.getMenuItemId() != null) {
      jsonGenerator.writeStringField("menuItemId", object.getMenuItemId());
    }
    jsonGenerator.writeNumberField("maxAllowed", object.getMaxAllowed());
    jsonGenerator.writeNumberField("minRequired", object.getMinRequired());
    if (object.getModifierTemplate() != null) {
      jsonGenerator.writeStringField("modifierTemplate", object.getModifierTemplate());
    }
    // The key is written here, and the Nutrition mapper opens and closes the object that is its
    // value.
    if (object.getNutritionalInfo() != null) {
      jsonGenerator.writeFieldName("nutritionalInfo");
      COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER.serialize(object.getNutritionalInfo(), jsonGenerator, true);
    }
    if (object.getPlu() != null) {
      jsonGenerator.writeStringField("plu", object.getPlu());
    }
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    jsonGenerator.writeNumberField("priceTotal", object.getPriceTotal());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
