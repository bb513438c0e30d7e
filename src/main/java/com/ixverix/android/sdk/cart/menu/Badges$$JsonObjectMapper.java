/*
 * Maps Badges to and from JSON through the Jackson streaming API: parse walks one object and
 * passes each field value to parseField, which fills the four string properties by name. serialize
 * writes back only the properties that are not null, and unknown names are ignored.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Badges$$JsonObjectMapper extends JsonMapper<Badges> {

    @Override
    public Badges parse(JsonParser jsonParser) throws IOException {
        Badges instance = new Badges();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as a JSON null, yields null instead of an empty
        // Badges; skipChildren first steps over an array so the stream stays aligned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips an object or array left unread, for example under an unknown field name; after
            // a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(Badges instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("adaLabel".equals(fieldName)) {
            // getValueAsString(null) stores null for a JSON null and the text of other scalars, so
            // 12 becomes "12".
            instance.setAdaLabel(jsonParser.getValueAsString(null));
        } else if ("badgeCode".equals(fieldName)) {
            instance.setBadgeCode(jsonParser.getValueAsString(null));
        } else if ("badgeLabel".equals(fieldName)) {
            instance.setBadgeLabel(jsonParser.getValueAsString(null));
        } else if ("imageUrl".equals(fieldName)) {
            instance.setImageUrl(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(Badges object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) jsonGenerator.writeStartObject();
        if (object.getAdaLabel() != null) jsonGenerator.writeStringField("adaLabel", object.getAdaLabel());
        if (object.getBadgeCode() != null) jsonGenerator.writeStringField("badgeCode", object.getBadgeCode());
        if (object.getBadgeLabel() != null) jsonGenerator.writeStringField("badgeLabel", object.getBadgeLabel());
        if (object.getImageUrl() != null) jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
        if (writeStartAndEnd) jsonGenerator.writeEndObject();
    }
}
