/*
 * Reads and writes GooglePayResponse as JSON through Jackson's streaming parser and generator.
 * parse steps through the keys of one object and passes each value to parseField, which stores the
 * four known keys and ignores all others. The nested paymentMethodData object is handed to the
 * PaymentMethodData mapper in both directions. serialize always writes the two version numbers and
 * writes the other two only when they are non-null.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GooglePayResponse$$JsonObjectMapper extends JsonMapper<GooglePayResponse> {
  /**
   * Looked up once when this class loads, then shared by parse and serialize for every nested
   * paymentMethodData value.
   */
  private static final JsonMapper<PaymentMethodData> COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_PAYMENTMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentMethodData.class);

  @Override
  public GooglePayResponse parse(JsonParser jsonParser) throws IOException {
    GooglePayResponse instance = new GooglePayResponse();
    // A fresh parser has no current token yet, so it is first advanced onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, gives null once its contents are
    // skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren(); return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread object or array value, so nested data under an unknown key does not break
      // the loop. After the nested mapper has run, the parser already sits on END_OBJECT, and this
      // call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GooglePayResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("apiVersion".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null or for text that is not a number.
      instance.setApiVersion(jsonParser.getValueAsInt());
    } else if ("apiVersionMinor".equals(fieldName)) {
      instance.setApiVersionMinor(jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("paymentMethodData".equals(fieldName)) {
      instance.setPaymentMethodData(COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_PAYMENTMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GooglePayResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("apiVersion", object.getApiVersion());
    jsonGenerator.writeNumberField("apiVersionMinor", object.getApiVersionMinor());
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getPaymentMethodData() != null) {
      jsonGenerator.writeFieldName("paymentMethodData");
      COM_CARDFREE_ANDROID_DUNKINDONUTS_DATA_PAYMENTMETHODDATA__JSONOBJECTMAPPER.serialize(object.getPaymentMethodData(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
