/*
 * Stateless ValueParser singleton that reads a PointF from a JsonReader by delegating to
 * JsonUtils.jsonToPoint, passing the scale through unchanged.
 */
package o;

import com.ixverix.android.sdk.util.JsonUtils;

import android.graphics.PointF;

import java.io.IOException;

public class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    public PointF parsePointF(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoint(reader, scale);
    }

    /**
     * Returns the same PointF typed as Object to satisfy the generic interface.
     */
    @Override // o.ValueParser
    public Object parse(JsonReader jsonReader, float f) throws IOException {
        return parsePointF(jsonReader, f);
    }
}
