/*
 * Content that can report its type and write itself to a stream, with a default text form built by
 * capturing that write.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public interface WritableContent {
    String getContentType();

    String asString() throws IOException, ContentWriteException;

    void writeTo(OutputStream outputStream) throws IOException, ContentWriteException;

    public final class Defaults {
        // Writes the content into memory and decodes it as text.
        public static String asString(WritableContent content) throws IOException, ContentWriteException {
            // The whole output is held in memory before decoding, so large content costs its full
            // size in bytes.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            content.writeTo(byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "");
            // Bytes are always decoded as UTF-8, whatever getContentType reports, and malformed
            // sequences become replacement characters.
            return new String(byteArray, java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
