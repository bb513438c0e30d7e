package com.ixverix.android.sdk.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes Image as a JSON object with two optional string fields, "url" and "label".
 * Other keys are skipped.
 */
public final class Image$$JsonObjectMapper extends JsonMapper<Image> {

    @Override
    public Image parse(JsonParser jsonParser) throws IOException {
        Image instance = new Image();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, JSON null included, is skipped whole and yields null.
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
    public void parseField(Image instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("label".equals(fieldName)) {
            instance.setLabel(jsonParser.getValueAsString(null));
        } else if ("url".equals(fieldName)) {
            instance.setUrl(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(Image object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) jsonGenerator.writeStartObject();
        // Null fields are omitted.
        if (object.getLabel() != null) jsonGenerator.writeStringField("label", object.getLabel());
        if (object.getUrl() != null) jsonGenerator.writeStringField("url", object.getUrl());
        if (writeStartAndEnd) jsonGenerator.writeEndObject();
    }
}
