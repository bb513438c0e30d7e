/*
 * Helpers that recognize a braced route segment and pull out its parameter name.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentNames {
    public static final boolean isBracketed(String segment) {
        return hasBrackets(segment);
    }

    public static final String getKeyName(String segment) {
        return stripBrackets(segment);
    }

    // A segment written as "{name}" stands for a path parameter.
    private static final boolean hasBrackets(String segment) {
        // Both ends must match, so a segment needs at least two characters; "{" on its own or
        // "id}" fails.
        if (kotlin.text.StringsKt.startsWith(segment, '{', false) && kotlin.text.StringsKt.endsWith(segment, '}', false)) {
            return true;
        }
        return false;
    }

    private static final String stripBrackets(String segment) {
        // Assumes hasBrackets held, since a shorter input would give invalid indexes. For example,
        // "{ id }" gives " id ", trimmed to "id", while "{}" gives an empty name.
        String substring = segment.substring(1, segment.length() - 1);
        Intrinsics.checkNotNullExpressionValue((Object) substring, "");
        return kotlin.text.StringsKt.trim((CharSequence) substring).toString();
    }
}
