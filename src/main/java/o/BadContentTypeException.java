/*
 * A checked exception whose message quotes a Content-Type string rejected as badly formatted.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BadContentTypeException extends Exception {
    public BadContentTypeException(String contentType) {
        super("Bad Content-Type format: " + contentType);
        Intrinsics.checkNotNullParameter(contentType, "");
    }
}
