/*
 * Encodes an object either into a given Writer or straight into a String.
 */
package o;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

public interface ObjectEncoder {

    void writeTo(@NonNull Object object, @NonNull Writer writer) throws IOException;

    String encodeToString(@NonNull Object object);
}
