/*
 * Converts CarType to and from JSON with Jackson's streaming parser and generator under
 * LoganSquare, and hands each "imageurl" entry to the ImageUrl mapper. parse walks the object's
 * fields and passes each value to parseField, which sets the matching property and ignores unknown
 * keys. serialize writes the properties back and leaves out null strings and a null list.
 */
package com.ixverix.android.sdk.settings.objects;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CarType$$JsonObjectMapper extends JsonMapper<CarType> {
  private static final JsonMapper<ImageUrl> IMAGE_URL__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageUrl.class);
  @Override
  public CarType parse(JsonParser jsonParser) throws IOException {
    CarType instance = new CarType();
    // A fresh parser has no current token yet, while a parser passed in by an enclosing mapper
    // already sits on this value.
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // A JSON null or any other non-object value yields null; skipChildren passes over a whole
    // array so the caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField did not consume, such as an unknown key's
      // value, so the next nextToken lands on a field name; for scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CarType instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("carTypeId".equals(fieldName)) {
      // An absent key keeps the default -1, while a null or non-numeric value becomes 0.
      instance.setCarTypeId(jsonParser.getValueAsInt());
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("imageurl".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ImageUrl> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(IMAGE_URL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setImageUrl(collection1);
      } else {
        // A null or scalar value replaces the default empty list with null.
        instance.setImageUrl((List<ImageUrl>)null);
      }
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("category".equals(fieldName)) {
      instance.setCategory(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CarType object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)jsonGenerator.writeStartObject();
    // Always written, even when still -1.
    jsonGenerator.writeNumberField("carTypeId", object.getCarTypeId());
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    List<ImageUrl> lista = object.getImageUrl();
    if (lista != null) {
      jsonGenerator.writeFieldName("imageurl");
      jsonGenerator.writeStartArray();
      for (ImageUrl imageUrl1 : lista) {
        // Null entries are dropped, so a list of three with one null writes two objects.
        if (imageUrl1 != null) {
          IMAGE_URL__JSONOBJECTMAPPER.serialize(imageUrl1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getCategory() != null) {
      // getCategory falls back to the code, so a type parsed without "category" but with code "A"
      // is written with "category":"A".
      jsonGenerator.writeStringField("category", object.getCategory());
    }
    if (writeStartAndEnd)jsonGenerator.writeEndObject();
  }
}
