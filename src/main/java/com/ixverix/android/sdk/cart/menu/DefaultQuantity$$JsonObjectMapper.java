/*
 * Maps DefaultQuantity to and from JSON as two int fields, quantity and defaultQuantityKey, using
 * the same parse loop as the other menu mappers.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DefaultQuantity$$JsonObjectMapper extends JsonMapper<DefaultQuantity> {

    @Override
    public DefaultQuantity parse(JsonParser jsonParser) throws IOException {
        DefaultQuantity instance = new DefaultQuantity();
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
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(DefaultQuantity instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("quantity".equals(fieldName)) {
            // getValueAsInt converts numeric text, so "3" gives 3, and returns 0 for a value it
            // cannot convert, such as null or "abc"; an absent field also leaves the int at 0.
            instance.setQuantity(jsonParser.getValueAsInt());
        } else if ("defaultQuantityKey".equals(fieldName)) {
            instance.setDefaultQuantityKey(jsonParser.getValueAsInt());
        }
    }

    @Override
    public void serialize(DefaultQuantity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) jsonGenerator.writeStartObject();
        // Both ints are always written, so a missing or unconvertible input value reappears as 0
        // after a parse and serialize round trip.
        jsonGenerator.writeNumberField("quantity", object.getQuantity());
        jsonGenerator.writeNumberField("defaultQuantityKey", object.getDefaultQuantityKey());
        if (writeStartAndEnd) jsonGenerator.writeEndObject();
    }
}
