package o;

import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.List;

import common.ExceptionLogger;

/**
 * The key list converter of the price overrides (same forms as {@link KeyListConverter}), and
 * the place the menu models hand the exceptions they catch while building JSON.
 */
public class ViewAccountDataCustomAttributesAccountType extends KeyListConverter {

    public List<String> tracklambda_0_3(JsonParser jsonParser) throws IOException {
        return RequestMethod(jsonParser);
    }

    public static void isCompatVectorFromResourcesEnabled(Throwable throwable) {
        ExceptionLogger.logException(throwable);
    }
}
