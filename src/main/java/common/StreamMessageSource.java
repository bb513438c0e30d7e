/*
 * Parses a StoredMessage or a WrappedMessage from an input stream, passing an empty ParseRegistry;
 * ofBytes wraps a byte array as that stream.
 */
package common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamMessageSource implements MessageSource {
    private final InputStream input;

    public static MessageSource ofBytes(byte[] bArr) {
        return new StreamMessageSource(new ByteArrayInputStream(bArr));
    }

    private StreamMessageSource(InputStream inputStream) {
        this.input = inputStream;
    }

    @Override
    public StoredMessage readMessage() throws IOException {
        try {
            return StoredMessage.parseFrom(this.input, ParseRegistry.emptyRegistry());
        } finally {
            this.input.close();
        }
    }

    @Override
    public WrappedMessage readWrappedMessage() throws IOException {
        try {
            return WrappedMessage.parseFrom(this.input, ParseRegistry.emptyRegistry());
        } finally {
            this.input.close();
        }
    }
}
