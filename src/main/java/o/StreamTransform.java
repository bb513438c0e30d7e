/*
 * Reads from an InputSource and writes to an OutputTarget; either call may throw IOException.
 */
package o;

import java.io.IOException;

public interface StreamTransform {
    void readFrom(InputSource decayAnimationSpecImpl) throws IOException;

    void writeTo(OutputTarget outputTarget) throws IOException;
}
