package o;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/**
 * Moshi's JsonReader under the names part of the location SDK's generated adapters call; each
 * call hands on to the wrapped reader. The nested {@link onTransact} is JsonReader.Options.
 */
public final class processDragCancel {
    final JsonReader delegate;

    public processDragCancel(JsonReader delegate) {
        this.delegate = delegate;
    }

    /** beginObject */
    public void e1() throws IOException {
        delegate.beginObject();
    }

    /** hasNext */
    public boolean INotificationSideChannelDefault() throws IOException {
        return delegate.hasNext();
    }

    /** selectName */
    public int onTransact(onTransact options) throws IOException {
        return delegate.selectName(options.delegate);
    }

    /** skipName */
    public void readTypedObject() throws IOException {
        delegate.skipName();
    }

    /** skipValue */
    public void writeTypedObject() throws IOException {
        delegate.skipValue();
    }

    /** endObject */
    public void asBinder() throws IOException {
        delegate.endObject();
    }

    /** JsonReader.Options: asBinder is Options.of. */
    public static final class onTransact {
        final JsonReader.Options delegate;

        private onTransact(JsonReader.Options delegate) {
            this.delegate = delegate;
        }

        public static onTransact asBinder(String... names) {
            return new onTransact(JsonReader.Options.of(names));
        }
    }
}
