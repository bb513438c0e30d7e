/*
 * Source of a Spec and its accessor; either read may fail with IOException.
 */
package app;

import java.io.IOException;

public interface SpecReader {
    SpecAccessor getAccessor() throws IOException;

    Spec getSpec() throws IOException;
}
