package o;

import app.Car;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.StringWriter;
import java.util.List;

/**
 * Reads and writes a user's saved cars ("carPreferences") as a JSON array for the LoganSquare
 * mapper of the user preferences. Car is a Gson model, so the array is handed over to Gson. Anything
 * other than an array, JSON null included, is skipped and gives null; a null list is left out.
 */
public class CarConverter {

    private static final Gson GSON = new Gson();

    /** Parses the array at the parser's current token into a list of cars. */
    public List<Car> TransactionCoordinates(JsonParser jsonParser) throws IOException {
        if (jsonParser.getCurrentToken() != JsonToken.START_ARRAY) {
            jsonParser.skipChildren();
            return null;
        }
        StringWriter json = new StringWriter();
        JsonGenerator copy = new JsonFactory().createGenerator(json);
        copy.copyCurrentStructure(jsonParser);
        copy.close();
        return GSON.fromJson(json.toString(), new TypeToken<List<Car>>() { }.getType());
    }

    /** Writes the cars under fieldName (when given) as a JSON array. */
    public void isCompatVectorFromResourcesEnabled(List<Car> object, String fieldName, boolean writeFieldNameForObject, JsonGenerator jsonGenerator) throws IOException {
        if (object == null) {
            return;
        }
        if (fieldName != null) {
            jsonGenerator.writeFieldName(fieldName);
        }
        jsonGenerator.writeRawValue(GSON.toJson(object));
    }
}
