/*
 * Maps EGiftInfo to and from a JSON object with two string keys, cardNumber and pin. It uses the
 * same parse loop and the same null-omitting serialize as the other mappers here.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EGiftInfo$$JsonObjectMapper extends JsonMapper<EGiftInfo> {
    @Override
    public EGiftInfo parse(JsonParser jsonParser) throws IOException {
        EGiftInfo instance = new EGiftInfo();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value, such as JSON null, yields null; when nested, this leaves EGiftCard's
        // giftCard field null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips any nested object or array under an unknown key so the loop stays on key
            // tokens.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(EGiftInfo instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("cardNumber".equals(fieldName)) {
            instance.setCardNumber(jsonParser.getValueAsString(null));
        } else if ("pin".equals(fieldName)) {
            instance.setPin(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(EGiftInfo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // A null field is left out rather than written as JSON null, so parsing the output leaves
        // it null either way.
        if (object.getCardNumber() != null) {
            jsonGenerator.writeStringField("cardNumber", object.getCardNumber());
        }

        if (object.getPin() != null) {
            jsonGenerator.writeStringField("pin", object.getPin());
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
