/*
 * Converts PaymentMethodData to and from JSON using Jackson streaming tokens. parse checks that
 * the input opens an object, then walks each key and hands it to parseField, which fills the known
 * keys and delegates the nested info and tokenizationData objects to their own mappers, looked up
 * once when the class loads. serialize writes only non-null fields and nests the two sub-objects
 * with their own braces.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentMethodData$$JsonObjectMapper extends JsonMapper<PaymentMethodData> {
  private static final JsonMapper<TokenizationData> COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_TOKENIZATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(TokenizationData.class);
  private static final JsonMapper<Info> COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_INFO__JSONOBJECTMAPPER = LoganSquare.mapperFor(Info.class);
  

  @Override
  public PaymentMethodData parse(JsonParser jsonParser) throws IOException {
    PaymentMethodData instance = new PaymentMethodData();
		// A fresh parser has no current token yet, so it is advanced once; a parser already
		// positioned by an outer mapper is used where it stands.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// Anything other than an object, such as JSON null or an array, is skipped whole and
		// yields null rather than an empty instance.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		} else {
			while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				String fieldName = jsonParser.getCurrentName();
				// Steps from the key onto its value so parseField sees the value token.
				jsonParser.nextToken();
				parseField(instance, fieldName, jsonParser);
				// Skips the body of an unknown key whose value is an object or array; after a
				// nested mapper returns, the parser sits on a closing token and this does nothing.
				jsonParser.skipChildren();
			}
			return instance;
		}
  }

  @Override
  public void parseField(PaymentMethodData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      // A JSON null or a non-scalar value gives null here.
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("info".equals(fieldName)) {
      instance.setInfo(COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_INFO__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("tokenizationData".equals(fieldName)) {
      instance.setTokenizationData(COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_TOKENIZATIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PaymentMethodData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller has already opened an object, and these fields are written into it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getInfo() != null) {
      jsonGenerator.writeFieldName("info");
      COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_INFO__JSONOBJECTMAPPER.serialize(object.getInfo(), jsonGenerator, true);
    }
    if (object.getTokenizationData() != null) {
      jsonGenerator.writeFieldName("tokenizationData");
      COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_TOKENIZATIONDATA__JSONOBJECTMAPPER.serialize(object.getTokenizationData(), jsonGenerator, true);
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
