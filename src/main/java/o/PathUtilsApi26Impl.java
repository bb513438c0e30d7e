package o;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

/**
 * Moshi's internal Util under the name part of the location SDK's generated adapters call:
 * accessgetALLcp(...) is unexpectedNull, RequestMethod(...) is missingProperty, and the field
 * accessgetALLcp is DEFAULT_CONSTRUCTOR_MARKER.
 */
public final class PathUtilsApi26Impl {
    public static final Class<?> accessgetALLcp = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private PathUtilsApi26Impl() {
    }

    public static JsonDataException accessgetALLcp(String propertyName, String jsonName, accessgetCipherSuitesAsStringp reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.delegate);
    }

    public static JsonDataException RequestMethod(String propertyName, String jsonName, accessgetCipherSuitesAsStringp reader) {
        return Util.missingProperty(propertyName, jsonName, reader.delegate);
    }
}
