/*
 * Converts a MenuCategory to and from JSON with the Jackson streaming parser and generator, behind
 * the LoganSquare JsonMapper contract. parse checks that the parser sits on an object, then hands
 * each field to parseField, which fills the new instance through its setters. Nested categories,
 * images and subcategories go to their own mappers, and menuItems goes to MenuItemListConverter.
 * serialize writes the fields in a fixed order and leaves out any string or list that is null. The
 * static converter and mappers are created once when the class loads and shared by every call.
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

import common.MenuItemListConverter;

public final class MenuCategory$$JsonObjectMapper extends JsonMapper<MenuCategory> {
  /**
   * The one converter instance is used by both parse and serialize for the "menuItems" key.
   */
  protected static final MenuItemListConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_MENUITEMLISTCONVERTER = new MenuItemListConverter();
  private static final JsonMapper<MenuSubCategory> MENU_SUB_CATEGORY_MAPPER = LoganSquare.mapperFor(MenuSubCategory.class);
  private static final JsonMapper<Image> IMAGE_MAPPER = LoganSquare.mapperFor(Image.class);
  /**
   * Mapper for this same type, used to parse and write the nested "categories" list to any depth.
   */
  private static final JsonMapper<MenuCategory> MENU_CATEGORY_MAPPER = LoganSquare.mapperFor(MenuCategory.class);

  @Override
  public MenuCategory parse(JsonParser jsonParser) throws IOException {
    MenuCategory instance = new MenuCategory();
    // A fresh parser has no current token yet, so it is moved to the first one. When called from
    // an array loop, the parser is already on the element's first token and is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or a string inside an array, gives null.
    // skipChildren first steps over it if it is an array. The list loops below add that null as an
    // element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, moves to its value and lets parseField read it.
    // skipChildren then jumps past any object or array that parseField left unread, for example an
    // unknown key, so the next nextToken lands on the next field name or on END_OBJECT.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MenuCategory instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names that match no branch leave the instance unchanged.
    if ("categories".equals(fieldName)) {
      // Only an array builds a list. Any other value, including JSON null, sets the field to null
      // rather than to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MenuCategory> collection1 = new ArrayList<MenuCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MenuCategory item1;
          // The nested parse starts on the element's START_OBJECT and stops on its END_OBJECT, so
          // the loop's next nextToken reaches the next element or END_ARRAY.
          item1 = MENU_CATEGORY_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setCategories(collection1);
      } else {
        instance.setCategories((List<MenuCategory>) null);
      }
    } else if ("categoryId".equals(fieldName)) {
      // getValueAsString(null) turns scalars into text and gives null for JSON null, objects and
      // arrays. For example, "categoryId": 42 is stored as "42".
      instance.setCategoryId(jsonParser.getValueAsString(null));
    } else if ("categoryTemplate".equals(fieldName)) {
      instance.setCategoryTemplate(jsonParser.getValueAsString(null));
    } else if ("ctaLink".equals(fieldName)) {
      instance.setCtaLink(jsonParser.getValueAsString(null));
    } else if ("ctaText".equals(fieldName)) {
      instance.setCtaText(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("images".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Image> collection1 = new ArrayList<Image>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Image item1;
          item1 = IMAGE_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setImages(collection1);
      } else {
        instance.setImages((List<Image>) null);
      }
    } else if ("menuItems".equals(fieldName)) {
      // The converter reads the value starting from the current token.
      instance.setMenuItems(COM_CARDFREE_ANDROID_SDK_CONVERTERS_MENUITEMLISTCONVERTER.parse(jsonParser));
    } else if ("statementTemplate".equals(fieldName)) {
      instance.setStatementTemplate(jsonParser.getValueAsString(null));
    } else if ("subCategories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MenuSubCategory> collection1 = new ArrayList<MenuSubCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MenuSubCategory item1;
          item1 = MENU_SUB_CATEGORY_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setSubCategories(collection1);
      } else {
        instance.setSubCategories((List<MenuSubCategory>) null);
      }
    }
  }

  @Override
  public void serialize(MenuCategory object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list writes no key at all, while an empty list writes "categories":[]. Null elements
    // are skipped, so a parse followed by a serialize drops them.
    List<MenuCategory> lslocalCategories= object.getCategories();
    if (lslocalCategories != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (MenuCategory element1 : lslocalCategories) {
        if(element1 != null) {
          // true wraps each element in its own braces.
          MENU_CATEGORY_MAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getCategoryId() != null) {
      jsonGenerator.writeStringField("categoryId", object.getCategoryId());
    }
    if (object.getCategoryTemplate() != null) {
      jsonGenerator.writeStringField("categoryTemplate", object.getCategoryTemplate());
    }
    if (object.getCtaLink() != null) {
      jsonGenerator.writeStringField("ctaLink", object.getCtaLink());
    }
    if (object.getCtaText() != null) {
      jsonGenerator.writeStringField("ctaText", object.getCtaText());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    // getImageList returns the same field as getImages.
    List<Image> lslocalImages= object.getImageList();
    if (lslocalImages != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();
      for (Image element1 : lslocalImages) {
        if(element1 != null) {
          IMAGE_MAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The converter is called even when the list is null. Whether the key is then written depends
    // on the converter.
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_MENUITEMLISTCONVERTER.serialize(object.getMenuItems(), "menuItems", true, jsonGenerator);
    if (object.getStatementTemplate() != null) {
      jsonGenerator.writeStringField("statementTemplate", object.getStatementTemplate());
    }
    List<MenuSubCategory> lslocalSubCategories= object.getSubCategories();
    if (lslocalSubCategories != null) {
      jsonGenerator.writeFieldName("subCategories");
      jsonGenerator.writeStartArray();
      for (MenuSubCategory element1 : lslocalSubCategories) {
        if(element1 != null) {
          MENU_SUB_CATEGORY_MAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // With writeStartAndEnd false, the fields go into an object the caller has already opened and
    // will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
