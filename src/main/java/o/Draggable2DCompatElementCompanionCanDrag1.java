package o;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

/**
 * Moshi's internal Util under the name part of the location SDK's generated adapters call:
 * INotificationSideChannel(...) is unexpectedNull, asInterface(...) is missingProperty, and the
 * field INotificationSideChannel is DEFAULT_CONSTRUCTOR_MARKER.
 */
public final class Draggable2DCompatElementCompanionCanDrag1 {
    public static final Class<?> INotificationSideChannel = Util.DEFAULT_CONSTRUCTOR_MARKER;

    private Draggable2DCompatElementCompanionCanDrag1() {
    }

    public static JsonDataException INotificationSideChannel(String propertyName, String jsonName, processDragCancel reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.delegate);
    }

    public static JsonDataException asInterface(String propertyName, String jsonName, processDragCancel reader) {
        return Util.missingProperty(propertyName, jsonName, reader.delegate);
    }
}
