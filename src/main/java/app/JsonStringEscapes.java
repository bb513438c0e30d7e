package app;

import kotlin.jvm.internal.Intrinsics;

public final class JsonStringEscapes {
    private static final char hexDigit(int i) {
        int i2 = i & 15;
        // Maps the low four bits to a lowercase hex digit: 0–9 add 48 to give '0'–'9', and 10–15
        // add 87 to give 'a'–'f'; for example, 11 gives 98, 'b'.
        return (char) (i2 < 10 ? i2 + 48 : i2 + 87);
    }

    public static final String[] getEscapeTable() {
        return escapeTable;
    }

    private static final String[] escapeTable = new String[93];

    public static final byte[] getEscapeFlags() {
        return escapeFlags;
    }

    private static final byte[] escapeFlags;

    static {
        int i;
        String[] escapeTable2 = escapeTable;
        // control characters are written as \\uXXXX escapes
        for (i = 0; i < 32; ++i) {
            escapeTable2[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        escapeTable2[34] = "\\\"";
        escapeTable2[92] = "\\\\";
        escapeTable2[9] = "\\t";
        escapeTable2[8] = "\\b";
        escapeTable2[10] = "\\n";
        escapeTable2[13] = "\\r";
        escapeTable2[12] = "\\f";
        escapeFlags = new byte[93];
        for (i = 0; i < 32; ++i) {
            escapeFlags[i] = 1;
        }
        escapeFlags[34] = 34;
        escapeFlags[92] = 92;
        escapeFlags[9] = 116;
        escapeFlags[8] = 98;
        escapeFlags[10] = 110;
        escapeFlags[13] = 114;
        escapeFlags[12] = 102;
    }

    public static final void appendQuoted(StringBuilder sb, String string) {
        Intrinsics.checkNotNullParameter(sb, "");
        Intrinsics.checkNotNullParameter(string, "");
        sb.append('\"');
        int last = 0;
        int n = string.length();
        for (int i = 0; i < n; ++i) {
            final char c = string.charAt(i);
            // Characters at or above 0x5D (93) lie past the table and are copied unchanged; the
            // bound also keeps the index in range.
            if (c < 0x5D && escapeTable[c] != null) {
                sb.append(string, last, i);
                sb.append(escapeTable[c]);
                last = i + 1;
            }
        }
        // When nothing was escaped, the whole string is appended at once; otherwise only the tail
        // after the last escape is appended.
        if (last != 0) {
            sb.append(string, last, string.length());
        } else {
            sb.append(string);
        }
        sb.append('\"');
    }

    public static final Boolean parseBooleanOrNull(String string) {
        Intrinsics.checkNotNullParameter(string, "");
        // "true" or "false", ignoring case; anything else gives null.
        if (kotlin.text.StringsKt.equals(string, "true", true)) {
            return Boolean.TRUE;
        }
        else if (kotlin.text.StringsKt.equals(string, "false", true)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
