/*
 * Converts Transaction objects to and from JSON objects using Jackson's streaming parser and
 * generator, following LoganSquare's JsonMapper contract. parse checks where the parser is
 * positioned, then walks each name/value pair and hands it to parseField, which picks a setter by
 * key name. Nested amounts and the type go to the shared Amount and TransactionType mappers, and
 * the date goes to the EntityBuffer helper. serialize writes the same keys back and omits null
 * references, so output can be parsed again by parse.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.EntityBuffer;

public final class Transaction$$JsonObjectMapper extends JsonMapper<Transaction> {

  /**
   * Shared by parse and serialize for "transactionDate": its parse result goes straight into
   * setTransactionDate, and serialize is given the Date together with the key to write.
   */
  protected static final EntityBuffer COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER = new EntityBuffer();
  /**
   * Looked up once when the class loads, then reused for both balanceAmount and transactionAmount
   * in both directions.
   */
  private static final JsonMapper<Amount> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_AMOUNT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Amount.class);
  private static final JsonMapper<TransactionType> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_TRANSACTIONTYPE__JSONOBJECTMAPPER = LoganSquare.mapperFor(TransactionType.class);

  @Override
  public Transaction parse(JsonParser jsonParser) throws IOException {
    Transaction instance = new Transaction();
    // A fresh parser has no current token yet, so it is advanced once; this lets the mapper be
    // called either at stream start or already sitting on the object's opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or a string, yields null rather than an empty
    // Transaction; skipChildren consumes a whole array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, so the name must be read before advancing to its
    // value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that parseField ignored, so unknown keys with nested
      // content don't break the loop; for scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Transaction instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys matching no branch are ignored. getValueAsString(null) gives null for a JSON null or a
    // non-scalar value, and getValueAsInt gives 0 when the value can't be converted, so
    // "creditDebit": null leaves 0.
    if ("balanceAmount".equals(fieldName)) {
      instance.setBalanceAmount(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_AMOUNT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("cardId".equals(fieldName)) {
      instance.setCardId(jsonParser.getValueAsString(null));
    } else if ("creditDebit".equals(fieldName)) {
      instance.setCreditDebit(jsonParser.getValueAsInt());
    } else if ("transactionDate".equals(fieldName)) {
      instance.setTransactionDate(COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(jsonParser));
    } else if ("transactionDescription".equals(fieldName)) {
      instance.setTransactionDescription(jsonParser.getValueAsString(null));
    } else if ("transactionId".equals(fieldName)) {
      instance.setTransactionId(jsonParser.getValueAsString(null));
    } else if ("transactionKey".equals(fieldName)) {
      instance.setTransactionKey(jsonParser.getValueAsString(null));
    } else if ("transactionAmount".equals(fieldName)) {
      instance.setTransactionAmount(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_AMOUNT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("transactionType".equals(fieldName)) {
      instance.setTransactionType(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_TRANSACTIONTYPE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(Transaction object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Nested amounts are written with writeStartAndEnd true so each becomes its own JSON object
    // under the key written just before.
    if (object.balanceAmount != null) {
      jsonGenerator.writeFieldName("balanceAmount");
      COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_AMOUNT__JSONOBJECTMAPPER.serialize(object.balanceAmount, jsonGenerator, true);
    }
    if (object.getCardId() != null) {
      jsonGenerator.writeStringField("cardId", object.getCardId());
    }
    // creditDebit is a primitive int, so it is written every time, as 0 if never set.
    jsonGenerator.writeNumberField("creditDebit", object.getCreditDebit());
    // The date is handed over even when null, with the key name, and whether the key appears is
    // left to the helper.
    COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(object.getTransactionDate(), "transactionDate", true, jsonGenerator);
    if (object.getTransactionDescription() != null) {
      jsonGenerator.writeStringField("transactionDescription", object.getTransactionDescription());
    }
    if (object.getTransactionId() != null) {
      jsonGenerator.writeStringField("transactionId", object.getTransactionId());
    }
    if (object.getTransactionKey() != null) {
      jsonGenerator.writeStringField("transactionKey", object.getTransactionKey());
    }
    if (object.transactionAmount != null) {
      jsonGenerator.writeFieldName("transactionAmount");
      COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_AMOUNT__JSONOBJECTMAPPER.serialize(object.transactionAmount, jsonGenerator, true);
    }
    if (object.getTransactionType() != null) {
      jsonGenerator.writeFieldName("transactionType");
      COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_TRANSACTIONTYPE__JSONOBJECTMAPPER.serialize(object.getTransactionType(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
