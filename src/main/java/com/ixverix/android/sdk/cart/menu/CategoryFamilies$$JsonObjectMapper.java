/*
 * Maps CategoryFamilies to and from JSON and hands each element of the categories array to the
 * MenuCategory mapper that LoganSquare supplies. parse checks for an object, loops over its fields
 * and lets parseField set categories, categoryFamilyTemplate and displayName by name. serialize
 * writes the list and the two strings and leaves out nulls.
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

public final class CategoryFamilies$$JsonObjectMapper extends JsonMapper<CategoryFamilies> {
    /**
     * Looked up once when the class loads and reused for every element, in both directions.
     */
    private static final JsonMapper<MenuCategory> MENU_CATEGORY_MAPPER = LoganSquare.mapperFor(MenuCategory.class);

    @Override
    public CategoryFamilies parse(JsonParser jsonParser) throws IOException {
        CategoryFamilies instance = new CategoryFamilies();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // An empty object {} returns a CategoryFamilies whose three properties are all null.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CategoryFamilies instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("categories".equals(fieldName)) {
            // Only a JSON array builds a list; null, a string or an object under categories sets
            // the property to null, and parse's skipChildren then passes over an object.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<MenuCategory> collection1 = new ArrayList<MenuCategory>();
                // Each pass moves to the next element and lets the element mapper consume it, so
                // the loop ends on END_ARRAY; whatever that mapper returns is added, null
                // included.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    MenuCategory collection1_item = MENU_CATEGORY_MAPPER.parse(jsonParser);
                    collection1.add(collection1_item);
                }
                instance.setCategories(collection1);
            } else {
                instance.setCategories(null);
            }
        } else if ("categoryFamilyTemplate".equals(fieldName)) {
            instance.setCategoryFamilyTemplate(jsonParser.getValueAsString(null));
        } else if ("displayName".equals(fieldName)) {
            instance.setDisplayName(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(CategoryFamilies object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) jsonGenerator.writeStartObject();
        List<MenuCategory> lslocalcategories = object.getCategories();
        if (lslocalcategories != null) {
            jsonGenerator.writeFieldName("categories");
            jsonGenerator.writeStartArray();
            for (MenuCategory _item : lslocalcategories) {
                // Null elements are dropped on output, so a list holding [a, null, b] is written
                // as a two-element array.
                if (_item != null) MENU_CATEGORY_MAPPER.serialize(_item, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getCategoryFamilyTemplate() != null) jsonGenerator.writeStringField("categoryFamilyTemplate", object.getCategoryFamilyTemplate());
        if (object.getDisplayName() != null) jsonGenerator.writeStringField("displayName", object.getDisplayName());
        if (writeStartAndEnd) jsonGenerator.writeEndObject();
    }
}
