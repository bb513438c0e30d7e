/*
 * Checked IOException subtype that adds no fields or behavior.
 */
package app;

import java.io.IOException;

public final class InternalIOException extends IOException {
}
