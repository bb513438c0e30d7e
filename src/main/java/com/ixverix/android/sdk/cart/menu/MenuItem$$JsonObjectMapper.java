/*
 * Converts MenuItem objects to and from JSON with streaming Jackson calls, in the form a
 * LoganSquare mapper takes. parse checks that the parser sits on an object, then walks its fields
 * one at a time and hands each name, with the parser on its value, to parseField. parseField
 * matches the name and sets one property, passing nested objects and lists to the mappers and
 * converters kept in the static fields. serialize reads the same properties through the getters
 * and writes them in a fixed order. It leaves out null references but always writes primitive
 * values. MenuItem.copy and toJsonObject depend on both directions through LoganSquare.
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

import common.CalorieOverrideConverter;
import common.ModifierTypeConverter;
import common.PriceOverrideConverter;

/**
 * Properties this mapper neither reads nor writes, such as note, label, name, defaultModifiers,
 * excluded, flag, lineItems and childItems, do not survive the JSON round trip in MenuItem.copy
 * and come back at their defaults in the copy.
 */
public final class MenuItem$$JsonObjectMapper extends JsonMapper<MenuItem> {
    /**
     * Converter instances are created once and shared by every parse and serialize call; modifiers
     * and modifierOptions both go through the one modifier-type converter.
     */
    protected static final PriceOverrideConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDECONVERTER = new PriceOverrideConverter();
    protected static final ModifierTypeConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER = new ModifierTypeConverter();
    protected static final CalorieOverrideConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_CALORIEOVERRIDECONVERTER = new CalorieOverrideConverter();

    /**
     * Nested mappers are looked up from LoganSquare once, when the class loads, and reused for
     * every element of the list properties and for the single nutrition object.
     */
    private static final JsonMapper<Modifier> COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Modifier.class);
    private static final JsonMapper<Image> COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(Image.class);
    private static final JsonMapper<ModifierGroup> COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModifierGroup.class);
    private static final JsonMapper<Badges> COM_CARDFREE_ANDROID_SDK_CART_MENU_BADGES__JSONOBJECTMAPPER = LoganSquare.mapperFor(Badges.class);
    private static final JsonMapper<Nutrition> COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER = LoganSquare.mapperFor(Nutrition.class);
    private static final JsonMapper<VolumePrices> COM_CARDFREE_ANDROID_SDK_CART_MENU_VOLUMEPRICES__JSONOBJECTMAPPER = LoganSquare.mapperFor(VolumePrices.class);

    @Override
    public MenuItem parse(JsonParser jsonParser) throws IOException {
        // The instance is created before the token check, so on input that is not an object it is
        // dropped and null is returned.
        MenuItem instance = new MenuItem();
        // A fresh parser has no current token yet, so one step puts it on the first token. A
        // parser already placed on a value, as when this mapper is called for a list element, is
        // left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any other value, such as a JSON null or an array, yields null. skipChildren passes over
        // an array's contents so the caller's parser stays aligned, and does nothing for a scalar.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass lands on a field name, steps to its value and lets parseField read it. The
        // loop stops at this object's own closing brace, because nested objects and arrays are
        // consumed inside parseField or by skipChildren.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // For names parseField does not know, or for a scalar property that got an object or
            // array, this skips the whole nested value so the next nextToken lands on the next
            // field name. After an array that parseField read fully, the parser already sits on
            // END_ARRAY and this call does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(MenuItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("availabilityBeginDate".equals(fieldName)) {
            // getValueAsString(null) gives null for a JSON null, an object or an array, and gives
            // the text of any other scalar, so the number 12 becomes "12".
            instance.setAvailabilityBeginDate(jsonParser.getValueAsString(null));
        } else if ("availabilityEndDate".equals(fieldName)) {
            instance.setAvailabilityEndDate(jsonParser.getValueAsString(null));
        } else if ("badges".equals(fieldName)) {
            // A list is built only when the value opens an array; a JSON null or any other value
            // sets the property to null. An empty array [] gives an empty list, while a missing
            // key leaves the property untouched.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Badges> collection1 = new ArrayList<Badges>();
                // nextToken moves onto each element in turn and the nested mapper consumes it. An
                // element that is not an object, such as null, makes that mapper return null,
                // which is still added, so [{...}, null] gives a two-entry list.
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection1.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_BADGES__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setBadges(collection1);
            } else {
                instance.setBadges((List<Badges>) null);
            }
        } else if ("calorieOverrides".equals(fieldName)) {
            // The converter receives the parser on the value and builds the list itself; how a
            // null or non-array value is turned into a list is up to the converter.
            instance.setCalorieOverrides(COM_CARDFREE_ANDROID_SDK_CONVERTERS_CALORIEOVERRIDECONVERTER.parse(jsonParser));
        } else if ("modifiers".equals(fieldName)) {
            // This key and "modifierOptions" are read by the same converter, so both take the same
            // input shape.
            instance.setModifiers(COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER.parse(jsonParser));
        } else if ("categoryId".equals(fieldName)) {
            instance.setCategoryId(jsonParser.getValueAsString(null));
        } else if ("itemDescription".equals(fieldName)) {
            instance.setItemDescription(jsonParser.getValueAsString(null));
        } else if ("descriptionHeader".equals(fieldName)) {
            instance.setDescriptionHeader(jsonParser.getValueAsString(null));
        } else if ("descriptionText".equals(fieldName)) {
            instance.setDescriptionText(jsonParser.getValueAsString(null));
        } else if ("displayDetail".equals(fieldName)) {
            instance.setDisplayDetail(jsonParser.getValueAsString(null));
        } else if ("displayName".equals(fieldName)) {
            instance.setDisplayName(jsonParser.getValueAsString(null));
        } else if ("menuGroupId".equals(fieldName)) {
            instance.setMenuGroupId(jsonParser.getValueAsString(null));
        } else if ("images".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Image> collection2 = new ArrayList<Image>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection2.add(COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setImages(collection2);
            } else {
                instance.setImages(null);
            }
        } else if ("isComboOfferEdited".equals(fieldName)) {
            // getValueAsBoolean gives true for JSON true, a nonzero integer or the string "true",
            // and false otherwise. So 1 reads as true, while 0, null or "yes" read as false.
            instance.setComboOfferEdited(jsonParser.getValueAsBoolean());
        } else if ("mysteryItem".equals(fieldName)) {
            instance.setMysteryItem(jsonParser.getValueAsBoolean());
        } else if ("currentlyUnavailable".equals(fieldName)) {
            instance.setCurrentlyUnavailable(jsonParser.getValueAsBoolean());
        } else if ("isItemSelectorRadioBtnChecked".equals(fieldName)) {
            instance.setItemSelectorRadioBtnChecked(jsonParser.getValueAsBoolean());
        } else if ("isLocked".equals(fieldName)) {
            instance.setLocked(jsonParser.getValueAsBoolean());
        } else if ("isShowItemSelectorRadioBtn".equals(fieldName)) {
            instance.setShowItemSelectorRadioBtn(jsonParser.getValueAsBoolean());
        } else if ("menuItemId".equals(fieldName)) {
            instance.setMenuItemId(jsonParser.getValueAsString(null));
        } else if ("keywords".equals(fieldName)) {
            instance.setKeywords(jsonParser.getValueAsString(null));
        } else if ("maxAllowed".equals(fieldName)) {
            // getValueAsInt gives 0 for a null or for text that is not a number. A null maxAllowed
            // therefore becomes 0, which MenuItem.getMaxQuantity turns into Integer.MAX_VALUE.
            instance.setMaxAllowed(jsonParser.getValueAsInt());
        } else if ("menuItemTemplate".equals(fieldName)) {
            instance.setMenuItemTemplate(jsonParser.getValueAsString(null));
        } else if ("minRequired".equals(fieldName)) {
            instance.setMinRequired(jsonParser.getValueAsInt());
        } else if ("modifierGroups".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<ModifierGroup> collection3 = new ArrayList<ModifierGroup>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection3.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setModifierGroups(collection3);
            } else {
                instance.setModifierGroups((List<ModifierGroup>) null);
            }
        } else if ("modifierOptions".equals(fieldName)) {
            instance.setModifierOptions(COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER.parse(jsonParser));
        } else if ("nutritionalInfo".equals(fieldName)) {
            // This is a single nested object, not a list. A non-object value makes the nested
            // mapper return null, and that null is stored.
            instance.setNutritionalInfo(COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("orderItemId".equals(fieldName)) {
            instance.setOrderItemId(jsonParser.getValueAsString(null));
        } else if ("plu".equals(fieldName)) {
            instance.setPlu(jsonParser.getValueAsString(null));
        } else if ("price".equals(fieldName)) {
            // getValueAsDouble gives 0.0 for null or non-numeric values, and parses a quoted
            // number, so "4.5" becomes 4.5.
            instance.setPrice(jsonParser.getValueAsDouble());
        } else if ("priceOverrides".equals(fieldName)) {
            instance.setPriceOverrides(COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDECONVERTER.parse(jsonParser));
        } else if ("pricePerUnitAfterMods".equals(fieldName)) {
            instance.setPricePerUnitAfterMods(jsonParser.getValueAsDouble());
        } else if ("pricePerUnitBeforeMods".equals(fieldName)) {
            instance.setPricePerUnitBeforeMods(jsonParser.getValueAsDouble());
        } else if ("quantity".equals(fieldName)) {
            instance.setQuantity(jsonParser.getValueAsInt());
        } else if ("rewardPoints".equals(fieldName)) {
            instance.setRewardPoints(jsonParser.getValueAsInt());
        } else if ("subCategoryId".equals(fieldName)) {
            instance.setSubCategoryId(jsonParser.getValueAsString(null));
        } else if ("priceTotal".equals(fieldName)) {
            instance.setPriceTotal(jsonParser.getValueAsDouble());
        } else if ("isDefaultModifierUnavailable".equals(fieldName)) {
            // The value is an array of Modifier objects, read like the other lists with the shared
            // Modifier mapper.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<Modifier> collection4 = new ArrayList<Modifier>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection4.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIER__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setIsDefaultModifierUnavailable(collection4);
            } else {
                instance.setIsDefaultModifierUnavailable((List<Modifier>) null);
            }
        } else if ("uniqueId".equals(fieldName)) {
            instance.setUniqueId(jsonParser.getValueAsString(null));
        } else if ("userType".equals(fieldName)) {
            instance.setUserType(jsonParser.getValueAsString(null));
        } else if ("volumePrices".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<VolumePrices> collection5 = new ArrayList<VolumePrices>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    collection5.add(COM_CARDFREE_ANDROID_SDK_CART_MENU_VOLUMEPRICES__JSONOBJECTMAPPER.parse(jsonParser));
                }
                instance.setVolumePrices(collection5);
            } else {
                instance.setVolumePrices((List<VolumePrices>) null);
            }
        }
    }

    @Override
    public void serialize(MenuItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Reference properties are written only when not null, so a null string is left out rather
        // than written as JSON null. Parsing leaves the missing key's property at null, giving the
        // same value after a round trip.
        if (object.getAvailabilityBeginDate() != null) {
            jsonGenerator.writeStringField("availabilityBeginDate", object.getAvailabilityBeginDate());
        }
        if (object.getAvailabilityEndDate() != null) {
            jsonGenerator.writeStringField("availabilityEndDate", object.getAvailabilityEndDate());
        }
        // Null entries in the list are skipped, so a list parsed from [{...}, null] is written
        // back with one element. An empty list is still written as [].
        List<Badges> lista1 = object.getBadges();
        if (lista1 != null) {
            jsonGenerator.writeFieldName("badges");
            jsonGenerator.writeStartArray();
            for (Badges badge : lista1) {
                if (badge != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_BADGES__JSONOBJECTMAPPER.serialize(badge, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }

        // The converter is handed the key along with the value, so it writes the whole field; this
        // method writes no field name first.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_CALORIEOVERRIDECONVERTER.serialize(object.getCalorieOverrides(), "calorieOverrides", true, jsonGenerator);
        // This writes the raw modifiers field. modifierOptions below is written through
        // getModifierOptions, which returns the modifiers list when no options are set. In that
        // case the same list is written under both keys, and a later parse fills both properties
        // with it.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER.serialize(object.getModifiers(), "modifiers", true, jsonGenerator);
        if (object.getCategoryId() != null) {
            jsonGenerator.writeStringField("categoryId", object.getCategoryId());
        }
        if (object.getItemDescription() != null) {
            jsonGenerator.writeStringField("itemDescription", object.getItemDescription());
        }
        if (object.getDescriptionHeader() != null) {
            jsonGenerator.writeStringField("descriptionHeader", object.getDescriptionHeader());
        }
        if (object.getDescriptionText() != null) {
            jsonGenerator.writeStringField("descriptionText", object.getDescriptionText());
        }
        if (object.getDisplayDetail() != null) {
            jsonGenerator.writeStringField("displayDetail", object.getDisplayDetail());
        }
        if (object.getDisplayName() != null) {
            jsonGenerator.writeStringField("displayName", object.getDisplayName());
        }
        if (object.getMenuGroupId() != null) {
            jsonGenerator.writeStringField("menuGroupId", object.getMenuGroupId());
        }
        List<Image> lista2 = object.getImages();
        if (lista2 != null) {
            jsonGenerator.writeFieldName("images");
            jsonGenerator.writeStartArray();
            for (Image novoObjeto : lista2) {
                if (novoObjeto != null) {
                    COM_CARDFREE_ANDROID_SDK_DATA_IMAGE__JSONOBJECTMAPPER.serialize(novoObjeto, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }

        // Boolean and number properties are always written, even as false or 0, because a
        // primitive has no null to leave out. A parse of this output therefore sets every one of
        // them.
        jsonGenerator.writeBooleanField("isComboOfferEdited", object.isComboOfferEdited());
        jsonGenerator.writeBooleanField("currentlyUnavailable", object.isCurrentlyUnavailable());
        jsonGenerator.writeBooleanField("mysteryItem", object.isMysteryItem());
        jsonGenerator.writeBooleanField("isItemSelectorRadioBtnChecked", object.isItemSelectorRadioBtnChecked());
        jsonGenerator.writeBooleanField("isLocked", object.isLocked());
        jsonGenerator.writeBooleanField("isShowItemSelectorRadioBtn", object.isShowItemSelectorRadioBtn());
        if (object.getMenuItemId() != null) {
            jsonGenerator.writeStringField("menuItemId", object.getMenuItemId());
        }
        if (object.getKeywords() != null) {
            jsonGenerator.writeStringField("keywords", object.getKeywords());
        }
        // A maxAllowed of 0 is written as 0 and read back as 0, so the no-limit result of
        // getMaxQuantity survives a copy.
        jsonGenerator.writeNumberField("maxAllowed", object.getMaxAllowed());
        if (object.getMenuItemTemplate() != null) {
            jsonGenerator.writeStringField("menuItemTemplate", object.getMenuItemTemplate());
        }
        jsonGenerator.writeNumberField("minRequired", object.getMinRequired());
        List<ModifierGroup> lista3 = object.getModifierGroups();
        if (lista3 != null) {
            jsonGenerator.writeFieldName("modifierGroups");
            jsonGenerator.writeStartArray();
            for (ModifierGroup novoObjeto2 : lista3) {
                if (novoObjeto2 != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIERGROUP__JSONOBJECTMAPPER.serialize(novoObjeto2, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_MODIFIERTYPECONVERTER.serialize(object.getModifierOptions(), "modifierOptions", true, jsonGenerator);
        // The field name is written here and the nested mapper is told to write its own braces,
        // producing "nutritionalInfo":{...}. A null nutrition writes neither.
        if (object.getNutritionalInfo() != null) {
            jsonGenerator.writeFieldName("nutritionalInfo");
            COM_CARDFREE_ANDROID_SDK_CART_MENU_NUTRITION__JSONOBJECTMAPPER.serialize(object.getNutritionalInfo(), jsonGenerator, true);
        }
        if (object.getOrderItemId() != null) {
            jsonGenerator.writeStringField("orderItemId", object.getOrderItemId());
        }
        if (object.getPlu() != null) {
            jsonGenerator.writeStringField("plu", object.getPlu());
        }
        // Prices are written as JSON numbers from the doubles, so 4.5 goes out as 4.5 and parse
        // reads it back with getValueAsDouble.
        jsonGenerator.writeNumberField("price", object.getPrice());
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_PRICEOVERRIDECONVERTER.serialize(object.getPriceOverrides(), "priceOverrides", true, jsonGenerator);
        jsonGenerator.writeNumberField("pricePerUnitAfterMods", object.getPricePerUnitAfterMods());
        jsonGenerator.writeNumberField("pricePerUnitBeforeMods", object.getPricePerUnitBeforeMods());
        jsonGenerator.writeNumberField("quantity", object.getQuantity());
        jsonGenerator.writeNumberField("rewardPoints", object.getRewardPoints());
        if (object.getSubCategoryId() != null) {
            jsonGenerator.writeStringField("subCategoryId", object.getSubCategoryId());
        }
        jsonGenerator.writeNumberField("priceTotal", object.getPriceTotal());
        // Written as an array of Modifier objects with the same nested mapper parse uses, skipping
        // null entries as the other lists do.
        List<Modifier> lista4 = object.getIsDefaultModifierUnavailable();
        if (lista4 != null) {
            jsonGenerator.writeFieldName("isDefaultModifierUnavailable");
            jsonGenerator.writeStartArray();
            for (Modifier novoObjeto3 : lista4) {
                if (novoObjeto3 != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_MODIFIER__JSONOBJECTMAPPER.serialize(novoObjeto3, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.getUniqueId() != null) {
            jsonGenerator.writeStringField("uniqueId", object.getUniqueId());
        }
        if (object.getUserType() != null) {
            jsonGenerator.writeStringField("userType", object.getUserType());
        }

        // Written last among the lists; like the others, it is left out entirely when null.
        List<VolumePrices> lista5 = object.getVolumePrices();
        if (lista5 != null) {
            jsonGenerator.writeFieldName("volumePrices");
            jsonGenerator.writeStartArray();
            for (VolumePrices volumes : lista5) {
                if (volumes != null) {
                    COM_CARDFREE_ANDROID_SDK_CART_MENU_VOLUMEPRICES__JSONOBJECTMAPPER.serialize(volumes, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }

        // Closes the object only if this call opened it, keeping the start and end calls paired.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
