package o;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

/**
 * Moshi's JsonWriter under the names part of the location SDK's generated adapters call; each
 * call hands on to the wrapped writer.
 */
public final class StoreInfoViewExternalSyntheticLambda1 {
    final JsonWriter delegate;

    public StoreInfoViewExternalSyntheticLambda1(JsonWriter delegate) {
        this.delegate = delegate;
    }

    /** beginObject */
    public StoreInfoViewExternalSyntheticLambda1 accessgetALLcp() throws IOException {
        delegate.beginObject();
        return this;
    }

    /** name */
    public StoreInfoViewExternalSyntheticLambda1 isCompatVectorFromResourcesEnabled(String name) throws IOException {
        delegate.name(name);
        return this;
    }

    /** endObject */
    public StoreInfoViewExternalSyntheticLambda1 tracklambda_0_4() throws IOException {
        delegate.endObject();
        return this;
    }
}
