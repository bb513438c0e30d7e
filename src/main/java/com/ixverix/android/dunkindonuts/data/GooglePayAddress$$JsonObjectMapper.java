/*
 * Reads and writes GooglePayAddress as a flat JSON object of nine string keys through
 * LoganSquare's Jackson streaming API. parse creates the address, walks the object and routes each
 * key to its setter through parseField. serialize writes each non-null field under the same key.
 * The keys match the @SerializedName names on the class, so Gson and this mapper use the same key
 * names.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GooglePayAddress$$JsonObjectMapper extends JsonMapper<GooglePayAddress> {

  @Override
  public GooglePayAddress parse(JsonParser jsonParser) throws IOException {
    GooglePayAddress instance = new GooglePayAddress();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null, gives null rather than an empty address.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, for example a nested object
      // under an unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GooglePayAddress instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) gives the text of a string or other scalar, and null for JSON null,
    // an object or an array. So "address1": null clears the field.
    if ("address1".equals(fieldName)) {
      instance.setAddress1(jsonParser.getValueAsString(null));
      return;
    }
    if ("address2".equals(fieldName)) {
      instance.setAddress2(jsonParser.getValueAsString(null));
      return;
    }
    if ("address3".equals(fieldName)) {
      instance.setAddress3(jsonParser.getValueAsString(null));
      return;
    }
    if ("administrativeArea".equals(fieldName)) {
      instance.setAdministrativeArea(jsonParser.getValueAsString(null));
      return;
    }
    if ("countryCode".equals(fieldName)) {
      instance.setCountryCode(jsonParser.getValueAsString(null));
      return;
    }
    if ("locality".equals(fieldName)) {
      instance.setLocality(jsonParser.getValueAsString(null));
      return;
    }
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
      return;
    }
    if ("postalCode".equals(fieldName)) {
      instance.setPostalCode(jsonParser.getValueAsString(null));
      return;
    }
    // Unknown keys fall through every check and are ignored; the loop in parse then skips their
    // values.
    if ("sortingCode".equals(fieldName)) {
      instance.setSortingCode(jsonParser.getValueAsString(null));
      return;
    }
  }

  @Override
  public void serialize(GooglePayAddress object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out, so parsing the output back leaves them null. An empty string is
    // still written.
    if (object.getAddress1() != null) {
      jsonGenerator.writeStringField("address1", object.getAddress1());
    }
    if (object.getAddress2() != null) {
      jsonGenerator.writeStringField("address2", object.getAddress2());
    }
    if (object.getAddress3() != null) {
      jsonGenerator.writeStringField("address3", object.getAddress3());
    }
    if (object.getAdministrativeArea() != null) {
      jsonGenerator.writeStringField("administrativeArea", object.getAdministrativeArea());
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("countryCode", object.getCountryCode());
    }
    if (object.getLocality() != null) {
      jsonGenerator.writeStringField("locality", object.getLocality());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getPostalCode() != null) {
      jsonGenerator.writeStringField("postalCode", object.getPostalCode());
    }
    if (object.getSortingCode() != null) {
      jsonGenerator.writeStringField("sortingCode", object.getSortingCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
