/*
 * Contract for writing and reading Serializable values on streams, with a version number; read may
 * throw CodecException.
 */
package app;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public interface SerializableCodec {
    void write(Serializable value, OutputStream outputStream, int i);

    int getVersion();

    Serializable read(InputStream inputStream, int i) throws CodecException;
}
