/*
 * Reads and writes CreditCardPayment objects as JSON for LoganSquare with a hand-driven Jackson
 * parser and generator. parse loops over the fields of one object and hands each to parseField,
 * which sets the matching property, sends date values to the shared date-time and expiration
 * converters and the billingAddress object to the Address mapper, and ignores unknown keys.
 * serialize writes the same keys, omits null strings and a null billing address, and always writes
 * the two boolean flags. The converter and mapper instances are static and shared by every call.
 */
package com.ixverix.android.sdk.payment.creditcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.payment.Address;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.DateTimeTypeConverter;
import common.ExpirationTypeConverter;

public final class CreditCardPayment$$JsonObjectMapper extends JsonMapper<CreditCardPayment> {
  protected static final ExpirationTypeConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_EXPIRATIONTYPECONVERTER = new ExpirationTypeConverter();

  /**
   * Created once at class load; createdDate and lastModified both go through this one converter,
   * while expiration has its own.
   */
  protected static final DateTimeTypeConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER = new DateTimeTypeConverter();

  /**
   * Looked up from LoganSquare once, when this class is initialized, so nested billing addresses
   * reuse the Address mapper without a lookup per field.
   */
  private static final JsonMapper<Address> COM_CARDFREE_ANDROID_SDK_PAYMENT_ADDRESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address.class);

  @Override
  public CreditCardPayment parse(JsonParser jsonParser) throws IOException {
    CreditCardPayment object = new CreditCardPayment();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, returns null, so a payment field holding
    // null comes back as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // After billingAddress the nested parse has stopped on that object's END_OBJECT, so this
      // call does nothing and the loop's next nextToken reads the following key; for an unknown
      // key holding an object or array it skips the whole value.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(CreditCardPayment object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("billingAddress".equals(fieldName)) {
      // The parser sits on the value's first token here, which is what the Address mapper's parse
      // expects; a JSON null billingAddress makes it return null, so the property is set to null.
      object.setBillingAddress(COM_CARDFREE_ANDROID_SDK_PAYMENT_ADDRESS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("cardNumber".equals(fieldName)) {
      object.setCardNumber(jsonParser.getValueAsString(null));
    } else if ("cardType".equals(fieldName)) {
      object.setCardType(jsonParser.getValueAsString(null));
    } else if ("createdDate".equals(fieldName)) {
      object.setCreatedDate(COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(jsonParser));
    } else if ("cvv".equals(fieldName)) {
      object.setCvv(jsonParser.getValueAsString(null));
    } else if ("cvvValidated".equals(fieldName)) {
      object.setCvvValidated(jsonParser.getValueAsBoolean());
    } else if ("displayText".equals(fieldName)) {
      object.setDisplayText(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      object.setEmail(jsonParser.getValueAsString(null));
    } else if ("expiration".equals(fieldName)) {
      object.setExpiration(COM_CARDFREE_ANDROID_SDK_CONVERTERS_EXPIRATIONTYPECONVERTER.parse(jsonParser));
    } else if ("creditCardId".equals(fieldName)) {
      object.setCreditCardId(jsonParser.getValueAsString(null));
    } else if ("isUsersDefaultCard".equals(fieldName)) {
      // A JSON null gives false, and a missing key leaves the field at its default false.
      object.setUsersDefaultCard(jsonParser.getValueAsBoolean());
    } else if ("lastModified".equals(fieldName)) {
      object.setLastModified(COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(jsonParser));
    } else if ("nameOnCard".equals(fieldName)) {
      object.setNameOnCard(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      object.setPassword(jsonParser.getValueAsString(null));
    } else if ("postalCode".equals(fieldName)) {
      object.setPostalCode(jsonParser.getValueAsString(null));
    } else if ("securityToken".equals(fieldName)) {
      object.setSecurityToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CreditCardPayment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBillingAddress() != null) {
      jsonGenerator.writeFieldName("billingAddress");
      // Passing true makes the Address mapper open and close its own braces, so the address is
      // written as a nested object under the key just written.
      COM_CARDFREE_ANDROID_SDK_PAYMENT_ADDRESS__JSONOBJECTMAPPER.serialize(object.getBillingAddress(), jsonGenerator, true);
    }
    if (object.getCardNumber() != null) {
      jsonGenerator.writeStringField("cardNumber", object.getCardNumber());
    }
    if (object.getCardType() != null) {
      jsonGenerator.writeStringField("cardType", object.getCardType());
    }
    // Unlike the string fields, the date goes to the converter without a null check here, together
    // with the key and true so the converter writes the key itself.
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(object.getCreatedDate(), "createdDate", true, jsonGenerator);
    if (object.getCvv() != null) {
      jsonGenerator.writeStringField("cvv", object.getCvv());
    }
    jsonGenerator.writeBooleanField("cvvValidated", object.isCvvValidated());
    if (object.getDisplayText() != null) {
      jsonGenerator.writeStringField("displayText", object.getDisplayText());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_EXPIRATIONTYPECONVERTER.serialize(object.getExpiration(), "expiration", true, jsonGenerator);
    if (object.getCreditCardId() != null) {
      jsonGenerator.writeStringField("creditCardId", object.getCreditCardId());
    }
    // Written under isUsersDefaultCard; CreditCardPayment.toJsonObject later renames that key to
    // isDefault in the text this produces.
    jsonGenerator.writeBooleanField("isUsersDefaultCard", object.isUsersDefaultCard());
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(object.getLastModified(), "lastModified", true, jsonGenerator);
    if (object.getNameOnCard() != null) {
      jsonGenerator.writeStringField("nameOnCard", object.getNameOnCard());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (object.getPostalCode() != null) {
      jsonGenerator.writeStringField("postalCode", object.getPostalCode());
    }
    if (object.getSecurityToken() != null) {
      jsonGenerator.writeStringField("securityToken", object.getSecurityToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
