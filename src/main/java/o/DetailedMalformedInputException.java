/*
 * MalformedInputException whose getMessage returns a caller-supplied text instead of the default
 * built from the input length.
 */
package o;

import java.nio.charset.MalformedInputException;
import kotlin.jvm.internal.Intrinsics;

public class DetailedMalformedInputException extends MalformedInputException {
    public DetailedMalformedInputException(String message) {
        // The reported malformed-input length is always 0.
        super(0);
        // A null message fails immediately here with an exception.
        Intrinsics.checkNotNull(message, "");
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    private final String message;
}
