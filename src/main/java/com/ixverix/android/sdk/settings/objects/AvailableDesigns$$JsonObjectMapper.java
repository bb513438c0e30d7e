/*
 * Converts AvailableDesigns to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse moves onto the opening brace and loops over the keys.
 * It hands each value to parseField, then calls skipChildren so an object or array that parseField
 * did not read is stepped over. Elements of the art array are read and written by a shared Art
 * mapper. serialize writes the keys in a fixed order, leaves out art and name when they are null,
 * and always writes cardDesignId.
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

public final class AvailableDesigns$$JsonObjectMapper extends JsonMapper<AvailableDesigns> {
  /**
   * Looked up once when the class initialises and reused for every element of the art array, in
   * both directions.
   */
  private static final JsonMapper<Art> ART_MAPPER = LoganSquare.mapperFor(Art.class);

  public AvailableDesigns parse(JsonParser jsonParser) throws IOException {
    AvailableDesigns instance = new AvailableDesigns();
    // A fresh parser has no current token yet, so it is advanced once; a parser that an enclosing
    // mapper has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null, is skipped and yields null rather than
    // an empty AvailableDesigns.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a scalar or a fully read array this does nothing; it only consumes an object or
      // array value under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  public void parseField(AvailableDesigns instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("art".equals(fieldName)) {
      // A non-array value, including JSON null, sets art to null instead of failing, while []
      // gives an empty list rather than null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Art> collection1 = new ArrayList<Art>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Art object1 = ART_MAPPER.parse(jsonParser);
          collection1.add(object1);
        }
        instance.setArt(collection1);
      } else {
        instance.setArt((List<Art>) null);
      }
    } else if ("cardDesignId".equals(fieldName)) {
      // getValueAsInt gives 0 when the value cannot be read as an int, so a null or non-numeric
      // cardDesignId becomes 0.
      instance.setCardDesignId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can embed them in an
   * object it has already opened.
   */
  public void serialize(AvailableDesigns object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<Art> lslot = object.getArt();
    if (lslot != null) {
      jsonGenerator.writeFieldName("art");
      jsonGenerator.writeStartArray();
      for (Art lslotElement : lslot) {
        // Null list entries are dropped, so a list of three with one null is written as an array
        // of two.
        if (lslotElement != null) {
          ART_MAPPER.serialize(lslotElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("cardDesignId", object.getCardDesignId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
