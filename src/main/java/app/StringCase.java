/*
 * Lower-cases strings one character at a time without a locale, and wraps strings in
 * WrappedString.
 */
package app;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StringCase {
    public static final String toLowerCase(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        int index = 0;
        // Find the first character that changes when lower-cased.
        while (true) {
            if (index >= str.length()) {
                index = -1;
                break;
            } else if (lowerChar(str.charAt(index)) != str.charAt(index)) {
                break;
            } else {
                index++;
            }
        }
        // When nothing changes, including for an empty string, the input itself is returned with
        // no copy.
        if (index == -1) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.length());
        // Example: "abC" stops at index 2, copies "ab", then lowers 'C' to give "abc".
        sb.append(str, 0, index);
        int last = StringsKt.getLastIndex((CharSequence) str);
        if (index <= last) {
            while (true) {
                char charAt = str.charAt(index);
                sb.append(lowerChar(charAt));
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue((Object) result, "");
        return result;
    }

    // ASCII letters are shifted directly; anything outside ASCII goes through Character.toLowerCase.
    private static final char lowerChar(char c) {
        int i = c;
        // 'A' (65) becomes 'a' (97); other ASCII characters pass through unchanged.
        if (65 <= i && i <= 90) {
            i += 32;
            i = (char) i;
        } else if (i < 0 || i >= 128) {
            i = Character.toLowerCase((char) i);
        }
        return (char) i;
    }

    public static final WrappedString wrap(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return new WrappedString(str);
    }
}
