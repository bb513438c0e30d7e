/*
 * Converts EGiftCard objects to and from JSON through LoganSquare's Jackson streaming API. parse
 * walks one JSON object key by key and passes each value to parseField, which calls the matching
 * setter. Nested objects go to the mappers fetched for CardValue, CardDesignModel, EGiftInfo and
 * EGiftSender. The two date keys go through one shared DateTimeTypeConverter. serialize writes the
 * same keys back and leaves out null references.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.payment.giftcard.CardDesignModel;
import com.ixverix.android.sdk.payment.giftcard.CardValue;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.DateTimeTypeConverter;

public final class EGiftCard$$JsonObjectMapper extends JsonMapper<EGiftCard> {
    /**
     * One converter instance serves both date keys, createdDateTime and statusDateTime, on read
     * and on write.
     */
    protected static final DateTimeTypeConverter DATE_TIME_TYPE_CONVERTER = new DateTimeTypeConverter();
    /**
     * Nested mappers are fetched once, when the class loads, and shared by every call; this one
     * handles CardValue for the amount key.
     */
    private static final JsonMapper<CardValue> parentObjectMapper = LoganSquare.mapperFor(CardValue.class);
    /**
     * Handles CardDesignModel for the cardDesignModel key.
     */
    private static final JsonMapper<CardDesignModel> parentObjectMapper2 = LoganSquare.mapperFor(CardDesignModel.class);
    /**
     * Handles EGiftInfo for the giftCard key.
     */
    private static final JsonMapper<EGiftInfo> parentObjectMapper3 = LoganSquare.mapperFor(EGiftInfo.class);
    /**
     * Handles EGiftSender for the senderName key.
     */
    private static final JsonMapper<EGiftSender> parentObjectMapper4 = LoganSquare.mapperFor(EGiftSender.class);

    @Override
    public EGiftCard parse(JsonParser jsonParser) throws IOException {
        EGiftCard instance = new EGiftCard();
        // A fresh parser has no current token yet, so it is advanced once. A parser that an
        // enclosing mapper has already placed on the object's start token is left where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or a string, is skipped whole and
        // yields null rather than an empty EGiftCard.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass reads a key token, steps to its value and lets parseField consume it; unknown
        // keys pass through parseField untouched.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField left a nested object or array unconsumed, as with an unknown key, this
            // skips to its end so the next nextToken lands on the following key. After a nested
            // mapper has read up to its END_OBJECT, or for a scalar, it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(EGiftCard instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are matched exactly and case-sensitively. A repeated key calls the setter again, so
        // the last value wins.
        if ("cardDesignModel".equals(fieldName)) {
            instance.setCardDesignModel(parentObjectMapper2.parse(jsonParser));
        } else if ("giftCard".equals(fieldName)) {
            instance.setGiftCard(parentObjectMapper3.parse(jsonParser));
        } else if ("senderName".equals(fieldName)) {
            instance.setSender(parentObjectMapper4.parse(jsonParser));
        } else if ("amount".equals(fieldName)) {
            instance.setAmount(parentObjectMapper.parse(jsonParser));
        } else if ("createdDateTime".equals(fieldName)) {
            instance.setCreatedDateTime(DATE_TIME_TYPE_CONVERTER.parse(jsonParser));
        } else if ("giftId".equals(fieldName)) {
            // getValueAsString(null) returns null for a JSON null and for an object or array
            // value, so such inputs leave the field null.
            instance.setGiftId(jsonParser.getValueAsString(null));
        } else if ("message".equals(fieldName)) {
            instance.setMessage(jsonParser.getValueAsString(null));
        } else if ("modifiedSource".equals(fieldName)) {
            instance.setModifiedSource(jsonParser.getValueAsString(null));
        } else if ("recipientContactInfoHash".equals(fieldName)) {
            instance.setRecipientContactInfoHash(jsonParser.getValueAsString(null));
        } else if ("recipientEmail".equals(fieldName)) {
            instance.setRecipientEmail(jsonParser.getValueAsString(null));
        } else if ("recipientFacebookId".equals(fieldName)) {
            instance.setRecipientFacebookIdValue(jsonParser.getValueAsString(null));
        } else if ("recipientAccountId".equals(fieldName)) {
            instance.setRecipientAccountId(jsonParser.getValueAsString(null));
        } else if ("recipientName".equals(fieldName)) {
            instance.setRecipientName(jsonParser.getValueAsString(null));
        } else if ("recipientSmsNumber".equals(fieldName)) {
            instance.setRecipientSmsNumber(jsonParser.getValueAsString(null));
        } else if ("senderFacebookToken".equals(fieldName)) {
            instance.setSenderFacebookToken(jsonParser.getValueAsString(null));
        } else if ("senderAccountId".equals(fieldName)) {
            instance.setSenderAccountId(jsonParser.getValueAsString(null));
        } else if ("senderUtcOffSet".equals(fieldName)) {
            // A JSON null, or a value Jackson cannot convert to a number, gives 0.0, the same as
            // an absent key.
            instance.setSenderUtcOffset(jsonParser.getValueAsDouble());
        } else if ("status".equals(fieldName)) {
            instance.setStatus(jsonParser.getValueAsString(null));
        } else if ("statusDateTime".equals(fieldName)) {
            instance.setStatusDateTime(DATE_TIME_TYPE_CONVERTER.parse(jsonParser));
        }
    }

    @Override
    public void serialize(EGiftCard object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false, the fields go into an object the caller has already opened,
        // so another mapper can embed them.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Each nested value is written with writeStartAndEnd true, so it forms its own JSON object
        // under its key.
        if (object.getCardDesignModel() != null) {
            jsonGenerator.writeFieldName("cardDesignModel");
            parentObjectMapper2.serialize(object.getCardDesignModel(), jsonGenerator, true);
        }

        if (object.getGiftCard() != null) {
            jsonGenerator.writeFieldName("giftCard");
            parentObjectMapper3.serialize(object.getGiftCard(), jsonGenerator, true);
        }

        if (object.getSender() != null) {
            jsonGenerator.writeFieldName("senderName");
            parentObjectMapper4.serialize(object.getSender(), jsonGenerator, true);
        }

        if (object.getAmount() != null) {
            jsonGenerator.writeFieldName("amount");
            parentObjectMapper.serialize(object.getAmount(), jsonGenerator, true);
        }

        // The date is handed to the converter without a null check here; the converter receives
        // the key and writes the field itself.
        DATE_TIME_TYPE_CONVERTER.serialize(object.getCreatedDateTime(), "createdDateTime", true, jsonGenerator);
        if (object.getGiftId() != null) {
            jsonGenerator.writeStringField("giftId", object.getGiftId());
        }

        if (object.getMessage() != null) {
            jsonGenerator.writeStringField("message", object.getMessage());
        }

        if (object.getModifiedSource() != null) {
            jsonGenerator.writeStringField("modifiedSource", object.getModifiedSource());
        }

        if (object.getRecipientContactInfoHash() != null) {
            jsonGenerator.writeStringField("recipientContactInfoHash", object.getRecipientContactInfoHash());
        }

        if (object.getRecipientEmail() != null) {
            jsonGenerator.writeStringField("recipientEmail", object.getRecipientEmail());
        }

        if (object.getRecipientFacebookId() != null) {
            jsonGenerator.writeStringField("recipientFacebookId", object.getRecipientFacebookId());
        }

        if (object.getRecipientAccountId() != null) {
            jsonGenerator.writeStringField("recipientAccountId", object.getRecipientAccountId());
        }

        if (object.getRecipientName() != null) {
            jsonGenerator.writeStringField("recipientName", object.getRecipientName());
        }

        if (object.getRecipientSmsNumber() != null) {
            jsonGenerator.writeStringField("recipientSmsNumber", object.getRecipientSmsNumber());
        }

        if (object.getSenderFacebookToken() != null) {
            jsonGenerator.writeStringField("senderFacebookToken", object.getSenderFacebookToken());
        }

        if (object.getSenderAccountId() != null) {
            jsonGenerator.writeStringField("senderAccountId", object.getSenderAccountId());
        }

        // The offset is a primitive, so it is written every time, as 0.0 when never set.
        jsonGenerator.writeNumberField("senderUtcOffSet", object.getSenderUtcOffset());
        if (object.getStatus() != null) {
            jsonGenerator.writeStringField("status", object.getStatus());
        }

        DATE_TIME_TYPE_CONVERTER.serialize(object.getStatusDateTime(), "statusDateTime", true, jsonGenerator);
        // Closes the object only when this call opened it, which keeps start and end paired.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
