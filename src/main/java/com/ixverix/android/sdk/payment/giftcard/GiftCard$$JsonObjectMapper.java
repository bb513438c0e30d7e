/*
 * Maps a GiftCard to and from JSON with a streaming Jackson parser and generator. parse checks
 * that it stands on an object and then walks its fields, handing each name and value to
 * parseField. parseField matches the name exactly and passes nested objects to the LoganSquare
 * mappers for their types, and dates to the two converter objects. serialize writes the same keys
 * back, leaves out null references, and always writes the three booleans. The mappers and
 * converters are static, so every call shares one instance of each.
 */
package com.ixverix.android.sdk.payment.giftcard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import common.EntityBuffer;
import o.GiftCardExpirationConverter;

public final class GiftCard$$JsonObjectMapper extends JsonMapper<GiftCard> {
    protected static final GiftCardExpirationConverter COM_CARDFREE_ANDROID_SDK_CONVERTERS_EXPIRATIONTYPECONVERTER = new GiftCardExpirationConverter();
    protected static final EntityBuffer COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER = new EntityBuffer();
    /**
     * Each mapper is looked up from LoganSquare once, when the class loads, and is reused for
     * nested values on every call.
     */
    private static final JsonMapper<CardValue> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardValue.class);
    private static final JsonMapper<CardAutoReload> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDAUTORELOAD__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardAutoReload.class);
    private static final JsonMapper<CardDesignModel> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDDESIGNMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardDesignModel.class);
    private static final JsonMapper<CardProgram> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDPROGRAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardProgram.class);
    private static final JsonMapper<CardStatus> COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDSTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CardStatus.class);

    @Override
    public GiftCard parse(JsonParser jsonParser) throws IOException {
        GiftCard instance = new GiftCard();
        // A fresh parser has no current token yet and is moved onto the first one. A nested call
        // already stands on its START_OBJECT.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // For a non-object value such as JSON null or a string, no card is built and null is
        // returned. skipChildren also steps over a whole array, so the caller's parser stays in
        // step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token. The name is read first, then the parser moves
        // onto the value that parseField reads.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After an unknown key whose value is an object or array, this skips the whole
            // structure, so the next nextToken lands on the following key. After a nested mapper
            // the parser already stands on END_OBJECT, and nothing is skipped.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GiftCard instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are matched case-sensitively and unknown keys are ignored. A key that appears twice
        // leaves the later value in place.
        if ("autoReloadSettings".equals(fieldName)) {
            instance.setAutoReloadSettings(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDAUTORELOAD__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("cardDesignModel".equals(fieldName)) {
            instance.setCardDesignModel(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDDESIGNMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("cardNumber".equals(fieldName)) {
            // getValueAsString(null) gives null for JSON null, objects and arrays, and gives the
            // text of numbers, so 1234 becomes "1234".
            instance.setCardNumber(jsonParser.getValueAsString(null));
        } else if ("cardNumberMasked".equals(fieldName)) {
            instance.setCardNumberMasked(jsonParser.getValueAsString(null));
        } else if ("cardProgram".equals(fieldName)) {
            instance.setCardProgram(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDPROGRAM__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("cardStatus".equals(fieldName)) {
            instance.setCardStatus(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDSTATUS__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("availableBalance".equals(fieldName)) {
            instance.setAvailableBalance(COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDVALUE__JSONOBJECTMAPPER.parse(jsonParser));
        } else if ("createdDate".equals(fieldName)) {
            instance.setCreatedDate(COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.parse(jsonParser));
        } else if ("expiration".equals(fieldName)) {
            // The converter reads the value at the current token, and its result is stored as the
            // expiration.
            instance.setExpiration(COM_CARDFREE_ANDROID_SDK_CONVERTERS_EXPIRATIONTYPECONVERTER.accessgetALLcp(jsonParser));
        } else if ("giftCardDigitalDesign".equals(fieldName)) {
            instance.giftCardDigitalDesign = COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDDESIGNMODEL__JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("cardId".equals(fieldName)) {
            instance.setCardId(jsonParser.getValueAsString(null));
        } else if ("isPhysical".equals(fieldName)) {
            // getValueAsBoolean() returns false for null or text it cannot convert, so a missing
            // or odd value means false.
            instance.setPhysical(jsonParser.getValueAsBoolean());
        } else if ("isReloadable".equals(fieldName)) {
            instance.setReloadable(jsonParser.getValueAsBoolean());
        } else if ("isUsersDefaultCard".equals(fieldName)) {
            instance.setUsersDefaultCard(jsonParser.getValueAsBoolean());
        } else if ("nickname".equals(fieldName)) {
            instance.setNickname(jsonParser.getValueAsString(null));
        } else if ("nickname".equals(fieldName)) {
            instance.setNicknameAlt(jsonParser.getValueAsString(null));
        } else if ("pin".equals(fieldName)) {
            instance.setPin(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(GiftCard object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // When this is false, the caller has already opened the object, and only the fields are
        // written into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.getAutoReloadSettings() != null) {
            jsonGenerator.writeFieldName("autoReloadSettings");
            COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDAUTORELOAD__JSONOBJECTMAPPER.serialize(object.getAutoReloadSettings(), jsonGenerator, true);
        }
        // getDesignModel falls back to giftCardDigitalDesign. When only that field is set, the
        // same design is written under both "cardDesignModel" and "giftCardDigitalDesign", and a
        // later parse fills both fields.
        if (object.getDesignModel() != null) {
            jsonGenerator.writeFieldName("cardDesignModel");
            COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDDESIGNMODEL__JSONOBJECTMAPPER.serialize(object.getDesignModel(), jsonGenerator, true);
        }
        if (object.getCardNumber() != null) {
            jsonGenerator.writeStringField("cardNumber", object.getCardNumber());
        }
        if (object.getCardNumberMasked() != null) {
            jsonGenerator.writeStringField("cardNumberMasked", object.getCardNumberMasked());
        }
        if (object.getCardProgram() != null) {
            jsonGenerator.writeFieldName("cardProgram");
            COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDPROGRAM__JSONOBJECTMAPPER.serialize(object.getCardProgram(), jsonGenerator, true);
        }
        if (object.getCardStatus() != null) {
            jsonGenerator.writeFieldName("cardStatus");
            COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDSTATUS__JSONOBJECTMAPPER.serialize(object.getCardStatus(), jsonGenerator, true);
        }
        if (object.getAvailableBalance() != null) {
            jsonGenerator.writeFieldName("availableBalance");
            COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDVALUE__JSONOBJECTMAPPER.serialize(object.getAvailableBalance(), jsonGenerator, true);
        }
        // There is no null check here. The converter receives the value, the key name and the
        // generator, and it decides what is written.
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_DATETIMETYPECONVERTER.serialize(object.getCreatedDate(), "createdDate", true, jsonGenerator);
        COM_CARDFREE_ANDROID_SDK_CONVERTERS_EXPIRATIONTYPECONVERTER.isCompatVectorFromResourcesEnabled(object.getExpiration(), "expiration", true, jsonGenerator);
        if (object.giftCardDigitalDesign != null) {
            jsonGenerator.writeFieldName("giftCardDigitalDesign");
            COM_CARDFREE_ANDROID_SDK_PAYMENT_GIFTCARD_CARDDESIGNMODEL__JSONOBJECTMAPPER.serialize(object.giftCardDigitalDesign, jsonGenerator, true);
        }
        // isCompatVectorFromResourcesEnabled returns cardId, so the card id is written under
        // "cardId".
        if (object.isCompatVectorFromResourcesEnabled() != null) {
            jsonGenerator.writeStringField("cardId", object.isCompatVectorFromResourcesEnabled());
        }
        // Primitives are written even when false, so the output always has these three keys.
        jsonGenerator.writeBooleanField("isPhysical", object.isPhysical());
        jsonGenerator.writeBooleanField("isReloadable", object.isReloadable());
        jsonGenerator.writeBooleanField("isUsersDefaultCard", object.isUsersDefaultCard());
        // nicknameAlt is written only when nickname is null, and it uses the same "nickname" key.
        // parseField puts that key into nickname, so copying a card that has only nicknameAlt
        // leaves the copy with that text as its nickname and no nicknameAlt.
        if (object.getNickname() != null) {
            jsonGenerator.writeStringField("nickname", object.getNickname());
        } else if (object.getNicknameAlt() != null) {
            jsonGenerator.writeStringField("nickname", object.getNicknameAlt());
        }
        if (object.getPin() != null) {
            jsonGenerator.writeStringField("pin", object.getPin());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
