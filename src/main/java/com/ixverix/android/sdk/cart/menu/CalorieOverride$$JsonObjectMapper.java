/*
 * Maps CalorieOverride to and from JSON: parse reads one object field by field and ignores unknown
 * names. calories is read as a string, and calorieOverrideKey is read and written by a shared
 * KeyListConverter.
 */
package com.ixverix.android.sdk.cart.menu;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

import o.KeyListConverter;

public final class CalorieOverride$$JsonObjectMapper extends JsonMapper<CalorieOverride> {
    /**
     * One converter instance serves every parse and serialize call, and both directions for
     * calorieOverrideKey go through it, so that field's JSON form is decided there.
     */
    protected static final KeyListConverter CALORIE_OVERRIDE_LIST_CONVERTER = new KeyListConverter();

    @Override
    public CalorieOverride parse(JsonParser jsonParser) throws IOException {
        CalorieOverride instance = new CalorieOverride();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A non-object value gives null, not an empty CalorieOverride.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CalorieOverride instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("calories".equals(fieldName)) {
            instance.setCalories(jsonParser.getValueAsString(null));
        } else if ("calorieOverrideKey".equals(fieldName)) {
            // RequestMethod is called with the parser on the field's value token, and its result
            // is set as the key list.
            instance.setCalorieOverrideKey(
                CALORIE_OVERRIDE_LIST_CONVERTER.RequestMethod(jsonParser));
        }
    }

    @Override
    public void serialize(CalorieOverride object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) jsonGenerator.writeStartObject();
        if (object.getCalories() != null) jsonGenerator.writeStringField("calories", object.getCalories());
        // Unlike calories, this call is made with no null check here, so any handling of a null
        // key list rests with accessgetALLcp.
        CALORIE_OVERRIDE_LIST_CONVERTER.accessgetALLcp(object.getCalorieOverrideKey(), "calorieOverrideKey", true, jsonGenerator);
        if (writeStartAndEnd) jsonGenerator.writeEndObject();
    }
}
