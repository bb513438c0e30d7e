/*
 * Maps the top-level Menu to and from JSON. parse reads one object, and parseField sets each known
 * field: the categoryFamilies array goes element by element through the CategoryFamilies mapper,
 * which in turn uses the MenuCategory mapper for its categories. The upsellCategories array goes
 * straight to the MenuCategory mapper, five region and menu ids are read as ints, and menuType is
 * read as a string. serialize writes the same fields in a fixed order and leaves out null lists,
 * null elements and a null menuType.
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

public final class Menu$$JsonObjectMapper extends JsonMapper<Menu> {
    /**
     * Both element mappers are fetched from LoganSquare once when the class loads and are shared
     * by every call.
     */
    private static final JsonMapper<CategoryFamilies> CATEGORY_FAMILIES_MAPPER = LoganSquare.mapperFor(CategoryFamilies.class);
    private static final JsonMapper<MenuCategory> MENU_CATEGORY_MAPPER = LoganSquare.mapperFor(MenuCategory.class);

    @Override
    public Menu parse(JsonParser jsonParser) throws IOException {
        Menu instance = new Menu();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null or any other non-object at the root gives null, so callers must check the
        // result.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Keeps the parser aligned: an object or array under an unknown field is skipped
            // whole, so the next nextToken lands on the next field name or the closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Menu instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("categoryFamilies".equals(fieldName)) {
            // A non-array value sets categoryFamilies to null rather than keeping an earlier list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CategoryFamilies> collection1 = new ArrayList<CategoryFamilies>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    CategoryFamilies collection1_item = CATEGORY_FAMILIES_MAPPER.parse(jsonParser);
                    collection1.add(collection1_item);
                }
                instance.setCategoryFamilies(collection1);
            } else {
                instance.setCategoryFamilies(null);
            }
        } else if ("dmaMenuRegionId".equals(fieldName)) {
            // The ids use getValueAsInt, so a missing, null or non-numeric id ends up 0, while
            // "42" as a string still gives 42.
            instance.setDmaMenuRegionId(jsonParser.getValueAsInt());
        } else if ("highVolumeBrewerRegionId".equals(fieldName)) {
            instance.setHighVolumeBrewerRegionId(jsonParser.getValueAsInt());
        } else if ("menuId".equals(fieldName)) {
            instance.setMenuId(jsonParser.getValueAsInt());
        } else if ("menuRegionId".equals(fieldName)) {
            instance.setMenuRegionId(jsonParser.getValueAsInt());
        } else if ("menuType".equals(fieldName)) {
            instance.setMenuType(jsonParser.getValueAsString(null));
        } else if ("storeMenuRegionId".equals(fieldName)) {
            instance.setStoreMenuRegionId(jsonParser.getValueAsInt());
        } else if ("upsellCategories".equals(fieldName)) {
            // Same array handling as categoryFamilies, but each element is a MenuCategory parsed
            // directly.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<MenuCategory> collection2 = new ArrayList<MenuCategory>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    MenuCategory collection2_item = MENU_CATEGORY_MAPPER.parse(jsonParser);
                    collection2.add(collection2_item);
                }
                instance.setUpsellCategories(collection2);
            } else {
                instance.setUpsellCategories(null);
            }
        }
    }

    @Override
    public void serialize(Menu object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) jsonGenerator.writeStartObject();
        List<CategoryFamilies> lslocalcategoryFamilies = object.getCategoryFamilies();
        if (lslocalcategoryFamilies != null) {
            jsonGenerator.writeFieldName("categoryFamilies");
            jsonGenerator.writeStartArray();
            for (CategoryFamilies _item : lslocalcategoryFamilies) {
                if (_item != null) CATEGORY_FAMILIES_MAPPER.serialize(_item, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        // The five int ids are written unconditionally, so a Menu parsed from {} serializes with
        // each id as 0.
        jsonGenerator.writeNumberField("dmaMenuRegionId", object.getDmaMenuRegionId());
        jsonGenerator.writeNumberField("highVolumeBrewerRegionId", object.getHighVolumeBrewerRegionId());
        jsonGenerator.writeNumberField("menuId", object.getMenuId());
        jsonGenerator.writeNumberField("menuRegionId", object.getMenuRegionId());
        if (object.getMenuType() != null) jsonGenerator.writeStringField("menuType", object.getMenuType());
        jsonGenerator.writeNumberField("storeMenuRegionId", object.getStoreMenuRegionId());
        List<MenuCategory> lslocalupsellCategories = object.getUpsellCategories();
        if (lslocalupsellCategories != null) {
            jsonGenerator.writeFieldName("upsellCategories");
            jsonGenerator.writeStartArray();
            for (MenuCategory _item : lslocalupsellCategories) {
                // As with categoryFamilies, null entries are skipped, so an upsell list of [null]
                // is written as [].
                if (_item != null) MENU_CATEGORY_MAPPER.serialize(_item, jsonGenerator, true);
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject();
    }
}
