/*
 * Converts a MenuSubCategory to and from JSON with the Jackson streaming API, in the same way as
 * the category mapper. parse checks for an object and loops over its fields, and parseField copies
 * each of the five known keys through a setter. Menu items go through MenuItemListConverter in
 * both directions. serialize writes non-null strings and always calls the converter for the item
 * list. showNewBadge is neither read nor written.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.MenuItemListConverter;

public final class MenuSubCategory$$JsonObjectMapper extends JsonMapper<MenuSubCategory> {
  /**
   * A single converter instance is shared by parse and serialize for "menuItems".
   */
  protected static final MenuItemListConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_MENUITEMLISTCONVERTER = new MenuItemListConverter();

  @Override
  public MenuSubCategory parse(JsonParser jsonParser) throws IOException {
    MenuSubCategory instance = new MenuSubCategory();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, gives null, and a list that holds it gets
    // a null element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // After parseField reads a value, skipChildren steps past any object or array it left unread.
    // For example, an unknown object-valued key is skipped whole, so the loop stays on field
    // boundaries.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MenuSubCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys other than these five are ignored. getValueAsString(null) turns scalars into text and
    // gives null for JSON null.
    if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("menuItems".equals(fieldName)) {
      instance.setMenuItems(COM_CARDFREE_ANDROID_SDK_CONVERTERS_MENUITEMLISTCONVERTER.parse(jsonParser));
    } else if ("subCategoryId".equals(fieldName)) {
      instance.setSubCategoryId(jsonParser.getValueAsString(null));
    } else if ("subCategoryTemplate".equals(fieldName)) {
      instance.setSubCategoryTemplate(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MenuSubCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    // This call is made even when getMenuItems is null, and the converter decides what gets
    // written.
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_MENUITEMLISTCONVERTER.serialize(object.getMenuItems(), "menuItems", true, jsonGenerator);
    if (object.getSubCategoryId() != null) {
      jsonGenerator.writeStringField("subCategoryId", object.getSubCategoryId());
    }
    if (object.getSubCategoryTemplate() != null) {
      jsonGenerator.writeStringField("subCategoryTemplate", object.getSubCategoryTemplate());
    }
    // writeStartAndEnd false lets the caller embed these fields in an object it has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
