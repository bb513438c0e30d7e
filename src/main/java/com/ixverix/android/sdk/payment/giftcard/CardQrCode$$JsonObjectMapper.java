/*
 * Converts CardQrCode objects to and from JSON with the Jackson streaming parser and generator,
 * under the LoganSquare JsonMapper contract. parse walks one JSON object token by token and passes
 * each key and its value to parseField, which copies known keys onto a fresh instance. serialize
 * writes back every field that is not null. The key strings here match the @SerializedName values
 * on CardQrCode.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CardQrCode$$JsonObjectMapper extends JsonMapper<CardQrCode> {
  @Override
  public CardQrCode parse(JsonParser jsonParser) throws IOException {
    CardQrCode instance = new CardQrCode();
    // A parser that has not started yet has no current token, so it is advanced once; a parser
    // already on the object is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as JSON null, a string or an array, is skipped whole and yields null
    // rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key holding an object or array this skips the whole subtree, so the next
      // nextToken lands on the following key; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CardQrCode instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) returns the text of numbers and booleans and null for JSON null or a
    // nested value, so "height": 120 stores "120". Unknown keys match no branch and are ignored.
    if ("color".equals(fieldName)) {
      instance.setColor(jsonParser.getValueAsString(null));
    }
    else if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getValueAsString(null));
    }
    else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    }
    else if ("width".equals(fieldName)) {
      instance.setWidth(jsonParser.getValueAsString(null));
    }
    else if ("xOffset".equals(fieldName)) {
      instance.setXOffset(jsonParser.getValueAsString(null));
    }
    else if ("yOffset".equals(fieldName)) {
      instance.setYOffset(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CardQrCode object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when the caller has already opened the object and only wants these
    // fields appended.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
        // Null fields are omitted, not written as JSON null; an omitted key parses back to null,
        // so a round trip keeps the value.
        if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
        if (object.getHeight() != null) {
      jsonGenerator.writeStringField("height", object.getHeight());
    }
        if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
        if (object.getWidth() != null) {
      jsonGenerator.writeStringField("width", object.getWidth());
    }
        if (object.getXOffset() != null) {
      jsonGenerator.writeStringField("xOffset", object.getXOffset());
    }
        if (object.getYOffset() != null) {
      jsonGenerator.writeStringField("yOffset", object.getYOffset());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
