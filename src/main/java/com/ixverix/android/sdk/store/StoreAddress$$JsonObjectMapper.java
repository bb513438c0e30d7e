/*
 * Converts a StoreAddress to and from a JSON object with LoganSquare's Jackson streaming API.
 * parse loops over the object's keys and routes each value to parseField, which maps eleven string
 * keys to setters, hands the nested "coordinates" object to the StoreCoordinates mapper and
 * ignores any other key. serialize writes each non-null field back under the same keys, so an
 * absent field stays absent rather than becoming an explicit null.
 */
package com.ixverix.android.sdk.store;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StoreAddress$$JsonObjectMapper extends JsonMapper<StoreAddress> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call that meets a
   * coordinates value.
   */
  private static final JsonMapper<StoreCoordinates> STORE_COORDINATES_MAPPER = LoganSquare.mapperFor(StoreCoordinates.class);

  @Override
  public StoreAddress parse(JsonParser jsonParser) throws IOException {
    StoreAddress instance = new StoreAddress();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or non-object address is skipped and yields null, so callers must handle a null
    // address.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After "coordinates" the nested parse leaves the parser on the inner END_OBJECT, so this
      // does nothing there; for an unknown key holding an object or array it skips the subtree,
      // keeping the loop on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(StoreAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("adlAddInfo".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and the text
      // form for a number, so a postal code sent as 12345 still reads as "12345".
      instance.setAdlAddInfo(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("coordinates".equals(fieldName)) {
      // The nested mapper expects the parser on the value's START_OBJECT, which the loop's
      // nextToken has just reached; a JSON null here makes it return null and leaves coordinates
      // null.
      instance.setCoordinates(STORE_COORDINATES_MAPPER.parse(jsonParser));
    } else if ("countryCode".equals(fieldName)) {
      instance.setCountryCode(jsonParser.getValueAsString(null));
    } else if ("countrySubdivisionCode".equals(fieldName)) {
      instance.setCountrySubdivisionCode(jsonParser.getValueAsString(null));
    } else if ("county".equals(fieldName)) {
      instance.setCounty(jsonParser.getValueAsString(null));
    } else if ("line1".equals(fieldName)) {
      instance.setLine1(jsonParser.getValueAsString(null));
    } else if ("line2".equals(fieldName)) {
      instance.setLine2(jsonParser.getValueAsString(null));
    } else if ("line3".equals(fieldName)) {
      instance.setLine3(jsonParser.getValueAsString(null));
    } else if ("postalCode".equals(fieldName)) {
      instance.setPostalCode(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("stateCode".equals(fieldName)) {
      instance.setStateCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StoreAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAdlAddInfo() != null) {
      jsonGenerator.writeStringField("adlAddInfo", object.getAdlAddInfo());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCoordinates() != null) {
      // The key is written here and the nested mapper is asked for its own braces, giving
      // "coordinates":{"latitude":...,"longitude":...}.
      jsonGenerator.writeFieldName("coordinates");
      STORE_COORDINATES_MAPPER.serialize(object.getCoordinates(), jsonGenerator, true);
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("countryCode", object.getCountryCode());
    }
    if (object.getCountrySubdivisionCode() != null) {
      jsonGenerator.writeStringField("countrySubdivisionCode", object.getCountrySubdivisionCode());
    }
    if (object.getCounty() != null) {
      jsonGenerator.writeStringField("county", object.getCounty());
    }
    if (object.getLine1() != null) {
      jsonGenerator.writeStringField("line1", object.getLine1());
    }
    if (object.getLine2() != null) {
      jsonGenerator.writeStringField("line2", object.getLine2());
    }
    if (object.getLine3() != null) {
      jsonGenerator.writeStringField("line3", object.getLine3());
    }
    if (object.getPostalCode() != null) {
      jsonGenerator.writeStringField("postalCode", object.getPostalCode());
    }
    if (object.getState() != null) {
      // getState returns stateCode whenever it is non-empty, so {"state":"Ohio","stateCode":"OH"}
      // is written back with "state":"OH", and a parse-then-serialize round trip loses the state
      // name.
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (object.getStateCode() != null) {
      jsonGenerator.writeStringField("stateCode", object.getStateCode());
    }
    // Passing writeStartAndEnd as false lets a caller splice these fields into an object it has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
