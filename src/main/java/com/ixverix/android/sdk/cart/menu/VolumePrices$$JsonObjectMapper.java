/*
 * Reads and writes a VolumePrices as a JSON object with "max", "min" and "price" keys through
 * LoganSquare's Jackson streaming mapper. parse walks the object's keys and hands each value token
 * to parseField, and serialize writes all three numbers back out.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class VolumePrices$$JsonObjectMapper extends JsonMapper<VolumePrices> {
  @Override
  public VolumePrices parse(JsonParser jsonParser) throws IOException {
    VolumePrices instance = new VolumePrices();
    // A fresh parser has no current token yet, so it is advanced once; a parser already placed on
    // the value by a caller is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value is skipped and null is returned rather than an empty
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField leaves the parser on the value, so this skips the whole subtree when an unknown
      // key holds an object or array, and does nothing for scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(VolumePrices instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("max".equals(fieldName)) {
      // getValueAsInt gives 0 for null or text that is not a number, so a bad bound reads as 0.
      instance.setMax(jsonParser.getValueAsInt());
    } else if ("min".equals(fieldName)) {
      instance.setMin(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(VolumePrices object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("max", object.getMax());
    jsonGenerator.writeNumberField("min", object.getMin());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
