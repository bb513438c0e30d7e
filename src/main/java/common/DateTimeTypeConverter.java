package common;

import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes a date-time field as ISO 8601 text. Parsing accepts the forms the services send
 * (with or without milliseconds, with "Z", a numeric offset or no zone; no zone is read as UTC);
 * text that matches none of them, and JSON null, give null. Writing uses UTC with second precision,
 * for example "2024-05-01T13:45:00Z". A null date is left out.
 */
public class DateTimeTypeConverter implements TypeConverter<Date> {

    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    private static final String OUTPUT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    @Override
    public Date parse(JsonParser jsonParser) throws IOException {
        return parseText(jsonParser.getValueAsString(null));
    }

    @Override
    public void serialize(Date object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (object == null) {
            return;
        }
        String text = format(object);
        if (fieldName != null) {
            jsonGenerator.writeStringField(fieldName, text);
        } else {
            jsonGenerator.writeString(text);
        }
    }

    /**
     * Null or blank text, and text in none of the accepted forms, give null.
     */
    public Date parseText(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        for (String pattern : patterns()) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
                // Try the next form.
            }
        }
        return null;
    }

    public String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat(outputPattern(), Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    protected String[] patterns() {
        return PATTERNS;
    }

    protected String outputPattern() {
        return OUTPUT_PATTERN;
    }
}
