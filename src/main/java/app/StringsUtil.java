package app;

import kotlin.text.StringsKt;

/**
 * String helpers in the form Kotlin's default arguments compile to: the mask and the last
 * argument stand for the defaults and are not read. Each hands on to kotlin.text.
 */
public final class StringsUtil {

    private StringsUtil() {
    }

    /** Replaces every occurrence of oldValue with newValue. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
