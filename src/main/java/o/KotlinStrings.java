package o;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * The Kotlin string helpers (kotlin.text) under the name the code calls them by: each member hands
 * on to {@link StringsKt}. The members with a mask and a trailing Object are the forms with default
 * arguments; every caller passes the default values themselves, so the values are used as given.
 */
public final class KotlinStrings {

    private KotlinStrings() {
    }

    /** Whether two strings are equal, optionally ignoring case; two nulls are equal. */
    public static boolean e1(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /** Whether {@code text} contains {@code other}. */
    public static boolean onTransact(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** Whether {@code text} contains {@code other}. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The index of {@code other} in {@code text} from {@code startIndex}, or -1. */
    public static int INotificationSideChannel(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** The parts of {@code text} between the delimiters ({@code limit} 0 = no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object unused) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    /** Whether {@code text} starts with {@code prefix}. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** {@code text} with every {@code oldValue} replaced by {@code newValue}. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** {@code text} without leading and trailing white space. */
    public static CharSequence cancel(CharSequence text) {
        return StringsKt.trim(text);
    }
}
