/*
 * Copies one stream to another in fixed-size chunks and returns the byte count. It also reads a
 * whole stream into a byte array through that same copy. Neither method closes either stream.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    // Bit 2 of defaultsMask selects the default buffer size.
    public static long copyDefault(InputStream inputStream, OutputStream outputStream, int bufferSize, int defaultsMask, Object marker) throws IOException {
        // Only bit 2 is tested. readAllBytes passes mask 2 with size 0, and that size becomes
        // 8192.
        if ((defaultsMask & 2) != 0) {
            bufferSize = 8192;
        }
        return StreamUtils.copy(inputStream, outputStream, bufferSize);
    }

    public static final long copy(InputStream inputStream, OutputStream outputStream, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "");
        Intrinsics.checkNotNullParameter(outputStream, "");
        byte[] buffer = new byte[bufferSize];
        int read = inputStream.read(buffer);
        long total = 0L;
        // Loops until read returns -1 at end of stream. A read of 0 bytes writes nothing and reads
        // again.
        while (read >= 0) {
            outputStream.write(buffer, 0, read);
            total += (long)read;
            read = inputStream.read(buffer);
        }
        return total;
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "");
        // available() is only a hint, so the initial capacity is at least 8192 and the output
        // grows as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        StreamUtils.copyDefault(inputStream, byteArrayOutputStream, 0, 2, null);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        return bytes;
    }
}
