/*
 * Converts EGiftPurse to and from JSON. parse loops over the object's keys, and parseField sets
 * amount as a double, giftPurseId as a string and giftCard through the GiftCard mapper. That
 * mapper is fetched once from LoganSquare and shared by all calls. serialize writes the same three
 * keys back.
 */
package com.ixverix.android.sdk.payment.giftcard.egift;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EGiftPurse$$JsonObjectMapper extends JsonMapper<EGiftPurse> {
    private static final JsonMapper<GiftCard> parentObjectMapper = LoganSquare.mapperFor(GiftCard.class);

    @Override
    public EGiftPurse parse(JsonParser jsonParser) throws IOException {
        EGiftPurse instance = new EGiftPurse();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            // Anything other than an object start, such as JSON null, is skipped and gives null.
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Moves past any unconsumed nested value, so the next token read is a key or the
            // closing brace.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(EGiftPurse instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("amount".equals(fieldName)) {
            // A null or unconvertible amount becomes 0.0, the same as a missing key.
            instance.setAmount(jsonParser.getValueAsDouble());
        } else if ("giftCard".equals(fieldName)) {
            instance.setGiftCard(parentObjectMapper.parse(jsonParser));
        } else if ("giftPurseId".equals(fieldName)) {
            instance.setGiftPurseId(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(EGiftPurse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // amount is a primitive and is always written, as 0.0 if never set; the two reference
        // fields are left out when null.
        jsonGenerator.writeNumberField("amount", object.getAmount());
        if (object.getGiftCard() != null) {
            jsonGenerator.writeFieldName("giftCard");
            parentObjectMapper.serialize(object.getGiftCard(), jsonGenerator, true);
        }

        if (object.getGiftPurseId() != null) {
            jsonGenerator.writeStringField("giftPurseId", object.getGiftPurseId());
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
