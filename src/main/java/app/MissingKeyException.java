/*
 * Unchecked exception whose message is "Missing key: " followed by the key.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class MissingKeyException extends RuntimeException {
    public MissingKeyException(String str) {
        super("Missing key: " + str);
        Intrinsics.checkNotNull(str, "");
    }
}
