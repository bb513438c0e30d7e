/*
 * Reads and writes TokenizationData's two string keys, token and type, as a flat JSON object with
 * no nested mappers. parse accepts only an object, passes each key to parseField and ignores
 * unknown keys; serialize omits null fields.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TokenizationData$$JsonObjectMapper extends JsonMapper<TokenizationData> {
  

  @Override
  public TokenizationData parse(JsonParser jsonParser) throws IOException {
    TokenizationData instance = new TokenizationData();
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken();
		}
		// For input that is not an object, the parser is moved past the value and null is
		// returned.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren();
			return null;
		} else {
			while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
				String fieldName = jsonParser.getCurrentName();
				jsonParser.nextToken();
				parseField(instance, fieldName, jsonParser);
				// Any object or array under an unknown key is skipped here, so the loop resumes at
				// the next key.
				jsonParser.skipChildren();
			}
			return instance;
		}
  }

  @Override
  public void parseField(TokenizationData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("token".equals(fieldName)) {
      instance.setToken(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TokenizationData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these two fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getToken() != null) {
      jsonGenerator.writeStringField("token", object.getToken());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
