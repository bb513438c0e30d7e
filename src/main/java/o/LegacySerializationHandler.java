/*
 * Read-only handler for version 0 data stored with Java object serialization. write always throws,
 * while read decodes one object from a buffered ObjectInputStream and returns it as Serializable.
 */
package o;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LegacySerializationHandler implements SerializationHandler {
    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public void write(Serializable serializable, OutputStream outputStream, int version) {
        // Null arguments fail these checks before the unsupported-operation exception is thrown.
        Intrinsics.checkNotNullParameter(serializable, "");
        Intrinsics.checkNotNullParameter(outputStream, "");
        throw new UnsupportedOperationException("Writing with this handler is not supported any more");
    }

    @Override
    public Serializable read(InputStream inputStream, int version) throws SerializationException {
        Intrinsics.checkNotNullParameter(inputStream, "");
        try {
            // The version argument is ignored. Any failure, including a class mismatch, a null
            // object rejected by checkNotNull or a failed cast, is wrapped in
            // SerializationException with an empty message.
            Object readObject = new ObjectInputStream(new BufferedInputStream(inputStream)).readObject();
            Intrinsics.checkNotNull(readObject, "");
            return (Serializable) readObject;
        } catch (Exception e) {
            throw new SerializationException("", e);
        }
    }
}
