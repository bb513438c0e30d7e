package o;

import kotlin.text.StringsKt;

/**
 * The Kotlin string helpers (kotlin.text) under the names the quantity list calls them by; each
 * hands on to {@link StringsKt}. The member with a mask and a trailing Object is the form with
 * default arguments; its caller passes the default values itself, so they are used as given.
 */
public final class StringSearch {

    private StringSearch() {
    }

    /** Whether {@code text} contains {@code other}; false when either is null. */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return text != null && other != null && StringsKt.contains(text, other, ignoreCase);
    }

    /** The index of {@code c} in {@code text} from {@code startIndex}, or -1. */
    public static int indexOfChar$default(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
