/*
 * Converts CardAutoReload objects to and from JSON by implementing LoganSquare's JsonMapper
 * contract over Jackson's streaming parser and generator. parse walks one JSON object and hands
 * each key and its value to parseField, which matches the key to a setter. Dates go through the
 * shared DateTimeTypeConverter, and the nested vaultTokenDetails object goes through the mapper
 * LoganSquare supplies for HppVaultTokenDetails. serialize writes the same keys back: it leaves
 * out null strings and a null token object, and always writes primitive fields. The two static
 * helpers are shared by every parse and serialize call.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.hpp.HppVaultTokenDetails;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.DateTimeTypeConverter;

public final class CardAutoReload$$JsonObjectMapper extends JsonMapper<CardAutoReload> {
  /**
   * Looked up once when the class loads and used in both directions for the nested
   * vaultTokenDetails value.
   */
  private static final JsonMapper<HppVaultTokenDetails> hppVaultTokenDetailsMapper = LoganSquare.mapperFor(HppVaultTokenDetails.class);

  /**
   * One converter instance handles disabledDate, enabledDate and nextReloadDate for both parsing
   * and writing.
   */
  protected static final DateTimeTypeConverter dateTimeTypeConverter = new DateTimeTypeConverter();

  @Override
  public CardAutoReload parse(JsonParser jsonParser) throws IOException {
    CardAutoReload instance = new CardAutoReload();
    // A parser that has not been read yet has no current token, so it is advanced once to reach
    // the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The name is read first, then nextToken moves onto
    // the value, so parseField always sees the value token. The loop ends at this object's own
    // END_OBJECT because nested values are skipped below.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing for scalar values. When the value was an object or array that parseField did
      // not consume, such as one under an unknown key, this moves past its matching end token so
      // the next nextToken lands on the following field name instead of inside the nested value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CardAutoReload instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.getValueAsBoolean());
    } else if ("cardNumber".equals(fieldName)) {
      instance.setCardNumber(jsonParser.getValueAsString(null));
    } else if ("cardType".equals(fieldName)) {
      instance.setCardType(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("CVV".equals(fieldName)) {
      instance.setCvv(jsonParser.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      instance.setData(jsonParser.getValueAsString(null));
    } else if ("disabledDate".equals(fieldName)) {
      instance.setDisabledDate(dateTimeTypeConverter.parse(jsonParser));
    } else if ("enabled".equals(fieldName)) {
      instance.setEnabled(jsonParser.getValueAsBoolean());
    } else if ("enabledDate".equals(fieldName)) {
      instance.setEnabledDate(dateTimeTypeConverter.parse(jsonParser));
    } else if ("fdCardId".equals(fieldName)) {
      instance.setFdCardId(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("frequency".equals(fieldName)) {
      instance.setFrequency(jsonParser.getValueAsInt());
    } else if ("header".equals(fieldName)) {
      instance.setHeader(jsonParser.getValueAsString(null));
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("mobileOptIn".equals(fieldName)) {
      instance.setMobileOptIn(jsonParser.getValueAsBoolean());
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("line1".equals(fieldName)) {
      instance.setLine1(jsonParser.getValueAsString(null));
    } else if ("line2".equals(fieldName)) {
      instance.setLine2(jsonParser.getValueAsString(null));
    } else if ("nextReloadDate".equals(fieldName)) {
      instance.setNextReloadDate(dateTimeTypeConverter.parse(jsonParser));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("paymentCallId".equals(fieldName)) {
      instance.setPaymentCallId(jsonParser.getValueAsString(null));
    } else if ("paymentData".equals(fieldName)) {
      instance.setPaymentData(jsonParser.getValueAsString(null));
    } else if ("paymentDataUrl".equals(fieldName)) {
      instance.setPaymentDataUrl(jsonParser.getValueAsString(null));
    } else if ("paymentEncodedKey".equals(fieldName)) {
      instance.setPaymentEncodedKey(jsonParser.getValueAsString(null));
    } else if ("paymentToken".equals(fieldName)) {
      instance.setPaymentToken(jsonParser.getValueAsString(null));
    } else if ("paymentVerificationToken".equals(fieldName)) {
      instance.setPaymentVerificationToken(jsonParser.getValueAsString(null));
    } else if ("paymentWalletType".equals(fieldName)) {
      instance.setPaymentWalletType(jsonParser.getValueAsString(null));
    } else if ("postalCode".equals(fieldName)) {
      instance.setPostalCode(jsonParser.getValueAsString(null));
    } else if ("reloadAmount".equals(fieldName)) {
      instance.setReloadAmount(jsonParser.getValueAsDouble());
    } else if ("paymentCardType".equals(fieldName)) {
      instance.setPaymentCardType(jsonParser.getValueAsString(null));
    } else if ("paymentCreditCardId".equals(fieldName)) {
      instance.setPaymentCreditCardId(jsonParser.getValueAsString(null));
    } else if ("paymentTypeCode".equals(fieldName)) {
      instance.setPaymentTypeCode(jsonParser.getValueAsString(null));
    } else if ("reloadType".equals(fieldName)) {
      instance.setReloadType(jsonParser.getValueAsString(null));
    } else if ("signature".equals(fieldName)) {
      instance.setSignature(jsonParser.getValueAsString(null));
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("thresholdTriggerAmount".equals(fieldName)) {
      instance.setThresholdTriggerAmount(jsonParser.getValueAsDouble());
    } else if ("vaultTokenDetails".equals(fieldName)) {
      // The nested mapper starts reading at the current token, which here is the value's first
      // token.
      instance.setVaultTokenDetails(hppVaultTokenDetailsMapper.parse(jsonParser));
    } else if ("version".equals(fieldName)) {
      instance.setVersion(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CardAutoReload object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Boolean and numeric fields need no null check because they are primitives, so their keys
    // appear in every output.
    jsonGenerator.writeBooleanField("active", object.isActive());
    if (object.getCardNumber() != null) {
      jsonGenerator.writeStringField("cardNumber", object.getCardNumber());
    }
    if (object.getCardType() != null) {
      jsonGenerator.writeStringField("cardType", object.getCardType());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getCvv() != null) {
      jsonGenerator.writeStringField("CVV", object.getCvv());
    }
    if (object.getData() != null) {
      jsonGenerator.writeStringField("data", object.getData());
    }
    // The field name and true are passed so the converter writes the key itself, together with the
    // value.
    dateTimeTypeConverter.serialize(object.getDisabledDate(), "disabledDate", true, jsonGenerator);
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    dateTimeTypeConverter.serialize(object.getEnabledDate(), "enabledDate", true, jsonGenerator);
    if (object.getFdCardId() != null) {
      jsonGenerator.writeStringField("fdCardId", object.getFdCardId());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    jsonGenerator.writeNumberField("frequency", object.getFrequency());
    if (object.getHeader() != null) {
      jsonGenerator.writeStringField("header", object.getHeader());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("mobileOptIn", object.isMobileOptIn());
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getLine1() != null) {
      jsonGenerator.writeStringField("line1", object.getLine1());
    }
    if (object.getLine2() != null) {
      jsonGenerator.writeStringField("line2", object.getLine2());
    }
    dateTimeTypeConverter.serialize(object.getNextReloadDate(), "nextReloadDate", true, jsonGenerator);
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (object.getPaymentCallId() != null) {
      jsonGenerator.writeStringField("paymentCallId", object.getPaymentCallId());
    }
    if (object.getPaymentData() != null) {
      jsonGenerator.writeStringField("paymentData", object.getPaymentData());
    }
    if (object.getPaymentDataUrl() != null) {
      jsonGenerator.writeStringField("paymentDataUrl", object.getPaymentDataUrl());
    }
    if (object.getPaymentEncodedKey() != null) {
      jsonGenerator.writeStringField("paymentEncodedKey", object.getPaymentEncodedKey());
    }
    if (object.getPaymentToken() != null) {
      jsonGenerator.writeStringField("paymentToken", object.getPaymentToken());
    }
    if (object.getPaymentVerificationToken() != null) {
      jsonGenerator.writeStringField("paymentVerificationToken", object.getPaymentVerificationToken());
    }
    if (object.getPaymentWalletType() != null) {
      jsonGenerator.writeStringField("paymentWalletType", object.getPaymentWalletType());
    }
    if (object.getPostalCode() != null) {
      jsonGenerator.writeStringField("postalCode", object.getPostalCode());
    }
    jsonGenerator.writeNumberField("reloadAmount", object.getReloadAmount());
    if (object.getPaymentCardType() != null) {
      jsonGenerator.writeStringField("paymentCardType", object.getPaymentCardType());
    }
    if (object.getPaymentCreditCardId() != null) {
      jsonGenerator.writeStringField("paymentCreditCardId", object.getPaymentCreditCardId());
    }
    if (object.getPaymentTypeCode() != null) {
      jsonGenerator.writeStringField("paymentTypeCode", object.getPaymentTypeCode());
    }
    if (object.getReloadType() != null) {
      jsonGenerator.writeStringField("reloadType", object.getReloadType());
    }
    if (object.getSignature() != null) {
      jsonGenerator.writeStringField("signature", object.getSignature());
    }
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    jsonGenerator.writeNumberField("thresholdTriggerAmount", object.getThresholdTriggerAmount());
    // The key is written first, then the nested mapper is called with true so it opens and closes
    // its own object. When the details are null, the key is omitted entirely, unlike the primitive
    // fields.
    if (object.getVaultTokenDetails() != null) {
      jsonGenerator.writeFieldName("vaultTokenDetails");
      hppVaultTokenDetailsMapper.serialize(object.getVaultTokenDetails(), jsonGenerator, true);
    }
    if (object.getVersion() != null) {
      jsonGenerator.writeStringField("version", object.getVersion());
    }
    // Closes the object only if this call opened it, so both checks must use the same flag.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
