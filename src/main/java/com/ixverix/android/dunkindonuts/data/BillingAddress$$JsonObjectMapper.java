/*
 * Converts BillingAddress to and from JSON with a Jackson streaming parser and generator, as a
 * LoganSquare mapper. parse walks one JSON object and hands each field to parseField, which copies
 * known keys into setters. serialize writes each non-null property as a string field.
 */
package com.ixverix.android.dunkindonuts.data;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BillingAddress$$JsonObjectMapper extends JsonMapper<BillingAddress> {

  @Override
  public BillingAddress parse(JsonParser jp) throws IOException {
    BillingAddress object = new BillingAddress();
    // A fresh parser has no current token yet, so the first token is read here. A parser already
    // placed on a value is left where it is.
    if (jp.getCurrentToken() == null) {
      jp.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and
    // produces null rather than an empty address.
    if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren();
      return null;
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jp.getCurrentName();
      jp.nextToken();
      parseField(object, fieldName, jp);
      // Skips nested objects or arrays under keys that parseField ignores, so the loop's next
      // token is always the next field name.
      jp.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(BillingAddress object, String fieldName, JsonParser jp) throws IOException {
    if ("address1".equals(fieldName)) {
      // getValueAsString(null) gives the text of any scalar (a number 12345 becomes "12345") and
      // null for JSON null, objects and arrays. Unknown keys fall through every branch and are
      // ignored.
      object.setAddress1(jp.getValueAsString(null));
    } else if ("address2".equals(fieldName)) {
      object.setAddress2(jp.getValueAsString(null));
    } else if ("address3".equals(fieldName)) {
      object.setAddress3(jp.getValueAsString(null));
    } else if ("administrativeArea".equals(fieldName)) {
      object.setAdministrativeArea(jp.getValueAsString(null));
    } else if ("countryCode".equals(fieldName)) {
      object.setCountryCode(jp.getValueAsString(null));
    } else if ("locality".equals(fieldName)) {
      object.setLocality(jp.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      object.setName(jp.getValueAsString(null));
    } else if ("postalCode".equals(fieldName)) {
      object.setPostalCode(jp.getValueAsString(null));
    } else if ("sortingCode".equals(fieldName)) {
      object.setSortingCode(jp.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BillingAddress object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written, so a caller that has already opened an object can
    // add these fields to it.
    if (writeStartAndEnd) {
      jgen.writeStartObject();
    }
    // Null properties are left out, not written as JSON null, so parsing the output again leaves
    // those properties null as well.
    if (object.getAddress1() != null) {
      jgen.writeStringField("address1", object.getAddress1());
    }
    if (object.getAddress2() != null) {
      jgen.writeStringField("address2", object.getAddress2());
    }
    if (object.getAddress3() != null) {
      jgen.writeStringField("address3", object.getAddress3());
    }
    if (object.getAdministrativeArea() != null) {
      jgen.writeStringField("administrativeArea", object.getAdministrativeArea());
    }
    if (object.getCountryCode() != null) {
      jgen.writeStringField("countryCode", object.getCountryCode());
    }
    if (object.getLocality() != null) {
      jgen.writeStringField("locality", object.getLocality());
    }
    if (object.getName() != null) {
      jgen.writeStringField("name", object.getName());
    }
    if (object.getPostalCode() != null) {
      jgen.writeStringField("postalCode", object.getPostalCode());
    }
    if (object.getSortingCode() != null) {
      jgen.writeStringField("sortingCode", object.getSortingCode());
    }
    if (writeStartAndEnd) {
      jgen.writeEndObject();
    }
  }
}
