package common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Gson adapter for date-time fields in ISO 8601 text; the accepted and written forms are those of
 * {@link DateTimeTypeConverter}. Text that does not parse, and non-string values, give null.
 */
public class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private final DateTimeTypeConverter converter;

    public DateAdapter() {
        this(new DateTimeTypeConverter());
    }

    /** An adapter that reads and writes through the given converter's forms. */
    protected DateAdapter(DateTimeTypeConverter converter) {
        this.converter = converter;
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json == null || !json.isJsonPrimitive()) {
            return null;
        }
        return converter.parseText(json.getAsString());
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        return new JsonPrimitive(converter.format(src));
    }
}
