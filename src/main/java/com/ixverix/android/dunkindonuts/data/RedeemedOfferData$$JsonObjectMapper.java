/*
 * Converts RedeemedOfferData to and from JSON, pairing a nested offer object with a numeric
 * timestamp. parse walks the object's keys through parseField, which hands the offer to the offer
 * mapper and reads the timestamp as a long. serialize writes the offer only when it is present but
 * always writes the timestamp.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RedeemedOfferData$$JsonObjectMapper extends JsonMapper<RedeemedOfferData> {
  private static final JsonMapper<DunkinOffer> COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_DUNKINOFFER__JSONOBJECTMAPPER = LoganSquare.mapperFor(DunkinOffer.class);
  

  @Override
  public RedeemedOfferData parse(JsonParser jsonParser) throws IOException {
    RedeemedOfferData instance = new RedeemedOfferData();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Non-object input, including JSON null, is skipped and gives null.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		} else {
			while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				String fieldName = jsonParser.getCurrentName();
				jsonParser.nextToken();
				parseField(instance, fieldName, jsonParser);
				jsonParser.skipChildren();
			}
			return instance;
		}
  }

  @Override
  public void parseField(RedeemedOfferData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("offer".equals(fieldName)) {
      instance.setOffer(COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_DUNKINOFFER__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("timestamp".equals(fieldName)) {
      // A numeric string such as "42" is converted to 42; a value that cannot be converted, or
      // JSON null, becomes 0, the same as an absent key.
      instance.setTimestamp(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(RedeemedOfferData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOffer() != null) {
      jsonGenerator.writeFieldName("offer");
      COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_DUNKINOFFER__JSONOBJECTMAPPER.serialize(object.getOffer(), jsonGenerator, true);
    }
    // The timestamp is a primitive and is always written, so an unset one appears as 0 rather than
    // being left out.
    jsonGenerator.writeNumberField("timestamp", object.getTimestamp());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
