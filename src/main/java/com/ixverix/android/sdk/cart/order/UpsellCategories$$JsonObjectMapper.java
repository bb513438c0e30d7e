/*
 * Converts UpsellCategories objects to and from JSON with LoganSquare's streaming Jackson parser
 * and generator. parse checks that the value is an object, then walks its fields and hands each
 * name and value to parseField, which sets the matching property and ignores any other key. Each
 * list field passes its elements to the mapper for the element type. The nested "categories" list
 * uses the mapper for this same class, so a whole category tree is read and written recursively.
 * serialize writes the same keys back and leaves out any that are null.
 */
package com.ixverix.android.sdk.cart.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.cart.menu.MenuItem;
import com.ixverix.android.sdk.cart.menu.MenuSubCategory;
import com.ixverix.android.sdk.data.Image;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

public final class UpsellCategories$$JsonObjectMapper extends JsonMapper<UpsellCategories> {
  /**
   * The element mappers are looked up once, when the class loads, and every call shares them; the
   * UpsellCategories one below lets nested categories be parsed and written by recursion.
   */
  private static final JsonMapper<MenuItem> COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(MenuItem.class);
  private static final JsonMapper<MenuSubCategory> COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUSUBCATEGORY__JSONOBJECTMAPPER = LoganSquare.mapperFor(MenuSubCategory.class);
  private static final JsonMapper<UpsellCategories> COM_CARDFREE_ANDROID_SDK_CART_ORDER_UPSELLCATEGORIES__JSONOBJECTMAPPER = LoganSquare.mapperFor(UpsellCategories.class);
  private static final JsonMapper<Image> COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);

  /**
   * Returns null instead of an instance when the value is not an object, such as a JSON null or a
   * string; the value is skipped first, so the parser ends up past it.
   */
  public UpsellCategories parse(JsonParser jsonParser) throws IOException {
    UpsellCategories instance = new UpsellCategories();
    // A fresh parser has no current token yet, so it is advanced once; for array elements or
    // nested values the parser already stands on the value's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name and the loop stops at this object's END_OBJECT; parseField
    // must consume any nested value fully, or its END_OBJECT would end this loop early.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, which is where parseField expects the parser to
      // stand.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips the whole value; after a
      // parsed list the parser is on END_ARRAY, and scalars have no children, so nothing more is
      // skipped then.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys are matched exactly and case-sensitively; for an unmatched name nothing is set, and the
   * caller skips its value.
   */
  public void parseField(UpsellCategories instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("categories".equals(fieldName)) {
      // A value that is not an array, such as null or an object, sets the list to null; an empty
      // array [] gives an empty list instead.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UpsellCategories> collection1 = new ArrayList<UpsellCategories>();
        // Each element is parsed in place; a JSON null element parses to null and is still added,
        // so the list can hold null entries.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UpsellCategories subcategory = COM_CARDFREE_ANDROID_SDK_CART_ORDER_UPSELLCATEGORIES__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(subcategory);
        }
        instance.setCategories(collection1);
      } else {
        instance.setCategories(null);
      }
    } else if ("categoryId".equals(fieldName)) {
      // getValueAsString with a null default gives null for a JSON null and also for an object or
      // array value, so such values clear the field.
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
          Image subcategory = COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(subcategory);
        }
        instance.setImages(collection1);
      } else {
        instance.setImages(null);
      }
    } else if ("menuItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MenuItem> collection1 = new ArrayList<MenuItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MenuItem subcategory = COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(subcategory);
        }
        instance.setMenuItems(collection1);
      } else {
        instance.setMenuItems(null);
      }
    } else if ("statementTemplate".equals(fieldName)) {
      instance.setStatementTemplate(jsonParser.getValueAsString(null));
    } else if ("subCategories".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MenuSubCategory> collection1 = new ArrayList<MenuSubCategory>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MenuSubCategory subcategory = COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUSUBCATEGORY__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(subcategory);
        }
        instance.setSubCategories(collection1);
      } else {
        instance.setSubCategories(null);
      }
    }
  }

  /**
   * When writeStartAndEnd is false, the fields go into an object that the caller has already
   * opened and will close; list elements are always written with true, so each one becomes its own
   * object.
   */
  public void serialize(UpsellCategories object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // A null list leaves the key out, while an empty list writes "categories":[]; null elements
    // are dropped, so a list parsed with null entries comes back shorter.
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

    // Scalar fields follow the same rule: a null value leaves its key out, so parsing the output
    // leaves that property null again.
    if (object.getCategoryId() != null) {
      jsonGenerator.writeStringField("categoryId", object.getCategoryId());
    }
    if (object.getCategoryTemplate() != null) {
      jsonGenerator.writeStringField("categoryTemplate",
          object.getCategoryTemplate());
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
    // Keys are written in this fixed order whatever their order in the parsed input.
    java.util.List<Image> lslistimages = object.getImages();
    if (lslistimages != null) {
      jsonGenerator.writeFieldName("images");
      jsonGenerator.writeStartArray();

      for (Image lslistimagesItem : lslistimages) {
        if (lslistimagesItem != null) {
          COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.serialize(lslistimagesItem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    java.util.List<MenuItem> lslistmenuItems = object.getMenuItems();
    if (lslistmenuItems != null) {
      jsonGenerator.writeFieldName("menuItems");
      jsonGenerator.writeStartArray();

      for (MenuItem lslistmenuItemsItem : lslistmenuItems) {
        if (lslistmenuItemsItem != null) {
          COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUITEM__JSONOBJECTMAPPER.serialize(lslistmenuItemsItem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.getStatementTemplate() != null) {
      jsonGenerator.writeStringField("statementTemplate",
          object.getStatementTemplate());
    }
    java.util.List<MenuSubCategory> lslistsubCategories = object.getSubCategories();
    if (lslistsubCategories != null) {
      jsonGenerator.writeFieldName("subCategories");
      jsonGenerator.writeStartArray();

      for (MenuSubCategory lslistsubCategoriesItem : lslistsubCategories) {
        if (lslistsubCategoriesItem != null) {
          COM_CARDFREE_ANDROID_SDK_CART_MENU_MENUSUBCATEGORY__JSONOBJECTMAPPER.serialize(lslistsubCategoriesItem, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    // Only closes the object that this call opened, matching the check at the start.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
