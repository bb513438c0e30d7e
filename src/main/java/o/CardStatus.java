package o;

import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.ixverix.android.sdk.user.NotificationPreferences;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes a user's notification preferences as a JSON array. Anything other than an
 * array, JSON null included, is skipped and gives null; a null list is left out when writing.
 */
public class CardStatus {

    public List<NotificationPreferences> RequestMethod(JsonParser jsonParser) throws IOException {
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            jsonParser.skipChildren();
            return null;
        }
        return LoganSquare.mapperFor(NotificationPreferences.class).parseList(jsonParser);
    }

    public void tracklambda_0_3(List<NotificationPreferences> object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (object == null) {
            return;
        }
        if (fieldName != null) {
            jsonGenerator.writeFieldName(fieldName);
        }
        LoganSquare.mapperFor(NotificationPreferences.class).serialize(object, jsonGenerator);
    }
}
