/*
 * Reads and writes GiftCardData: an "availableDesigns" array, whose elements the AvailableDesigns
 * mapper converts, and an "enabled" flag. parse loops over the object's keys and passes each value
 * to parseField; the design list goes straight into the package-private field because the class
 * has no setter for it. serialize always writes "enabled" and writes the array only when the list
 * is non-null.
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

public final class GiftCardData$$JsonObjectMapper extends JsonMapper<GiftCardData> {
  private static final JsonMapper<AvailableDesigns> AVAILABLE_DESIGNS__JSONOBJECTMAPPER = LoganSquare.mapperFor(AvailableDesigns.class);
  @Override
  public GiftCardData parse(JsonParser jsonParser) throws IOException {
    GiftCardData instance = new GiftCardData();
    if (jsonParser.getCurrentToken() == null)jsonParser.nextToken();
    // Non-object input, including JSON null, returns null.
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
  public void parseField(GiftCardData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("availableDesigns".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AvailableDesigns> collection1 = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(AVAILABLE_DESIGNS__JSONOBJECTMAPPER.parse(jsonParser));
        }
        // If the key appears twice, the later array's fresh list replaces the earlier one.
        instance.mAvailableDesigns = collection1;
      } else {
        // A null or non-array value leaves the designs null, and serialize then omits the key.
        instance.mAvailableDesigns = null;
      }
    } else if ("enabled".equals(fieldName)) {
      // An absent key leaves false, and a value Jackson cannot read as a boolean also gives false.
      instance.setEnabled(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(GiftCardData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd)jsonGenerator.writeStartObject();
    List<AvailableDesigns> lista = object.getAvailableDesigns();
    if (lista != null) {
      jsonGenerator.writeFieldName("availableDesigns");
      jsonGenerator.writeStartArray();
      for (AvailableDesigns availableDesigns1 : lista) {
        if (availableDesigns1 != null) {
          AVAILABLE_DESIGNS__JSONOBJECTMAPPER.serialize(availableDesigns1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Always written, so a missing flag is output as false.
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    if (writeStartAndEnd)jsonGenerator.writeEndObject();
  }
}
