package o;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Moshi's JsonReader under the names part of the location SDK's generated adapters call; each
 * call hands on to the wrapped reader. The nested {@link TransactionCoordinates} is
 * JsonReader.Options.
 */
public final class accessgetCipherSuitesAsStringp {
    final JsonReader delegate;

    public accessgetCipherSuitesAsStringp(JsonReader delegate) {
        this.delegate = delegate;
    }

    /** beginObject */
    public void TransactionCoordinates() throws IOException {
        delegate.beginObject();
    }

    /** hasNext */
    public boolean getPurchaseDetailsMap() throws IOException {
        return delegate.hasNext();
    }

    /** selectName */
    public int isCompatVectorFromResourcesEnabled(TransactionCoordinates options) throws IOException {
        return delegate.selectName(options.delegate);
    }

    /** skipName */
    public void printStackTrace() throws IOException {
        delegate.skipName();
    }

    /** skipValue */
    public void DynamicAnimationViewProperty() throws IOException {
        delegate.skipValue();
    }

    /** endObject */
    public void accessgetALLcp() throws IOException {
        delegate.endObject();
    }

    /** JsonReader.Options: the static TransactionCoordinates(names) is Options.of. */
    public static final class TransactionCoordinates {
        final JsonReader.Options delegate;

        private TransactionCoordinates(JsonReader.Options delegate) {
            this.delegate = delegate;
        }

        public static TransactionCoordinates TransactionCoordinates(String... names) {
            return new TransactionCoordinates(JsonReader.Options.of(names));
        }
    }
}
