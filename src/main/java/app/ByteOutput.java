/*
 * Abstract sink for a length-byte slice of an array starting at offset.
 */
package app;

import java.io.IOException;

public abstract class ByteOutput {
    public abstract void write(byte[] buffer, int offset, int length) throws IOException;
}
