/*
 * Converts between strings and pairs of longs: parseUuid and parseCompact split a fixed-layout
 * string into two longs for FlowRowOverflowScopeImpl.Companion.fromLongs, writeLongToBytes emits
 * selected bytes of a long, and truncate shortens text.
 */
package o;

class UuidCodec
extends HorizontalAlignNode {
    public static final String truncate(String string, int n) {
        return UuidCodec.truncateWithEllipsis(string, n);
    }

    /**
     * Writes big-endian bytes n2 through n3 - 1 of l, two output bytes each, starting at offset n;
     * nothing is written when n3 <= n2.
     */
    public static final void writeLongToBytes(long l, byte[] byArray, int n, int n2, int n3) {
        n2 = 7 - n2;
        n3 = 8 - n3;
        if (n3 > n2) {
            return;
        }
        do {
            // Each table entry packs two output bytes, the first in bits 8 to 15 and the second in
            // the low byte.
            int hex = HexDigits.byteToHexChars()[(int)(l >> (n2 << 3) & 0xFFL)];
            byArray[n++] = (byte)(hex >> 8);
            byArray[n++] = (byte)hex;
            if (n2 == n3) {
                return;
            }
            --n2;
        } while (true);
    }

    public static final void checkHyphen(String string, int n) {
        char c = string.charAt(n);
        if (c != '-') {
            c = string.charAt(n);
            throw new IllegalArgumentException(("Expected '-' (hyphen) at index " + n + ", but was '" + c + '\'').toString());
        }
    }

    /**
     * Hyphens must sit at 8, 13, 18 and 23; groups of 8, 4 and 4 characters fill bits 32-63, 16-31
     * and 0-15 of the first long, and groups of 4 and 12 fill the second.
     */
    public static final FlowRowOverflowScopeImpl parseUuid(String string) {
        long l = HexDigits.parseHexLong(string, 0, 8, null, 4, null) << 32;
        UuidCodec.checkHyphen(string, 8);
        long l2 = HexDigits.parseHexLong(string, 9, 13, null, 4, null) << 16;
        UuidCodec.checkHyphen(string, 13);
        long l3 = HexDigits.parseHexLong(string, 14, 18, null, 4, null);
        UuidCodec.checkHyphen(string, 18);
        long l4 = HexDigits.parseHexLong(string, 19, 23, null, 4, null) << 48;
        UuidCodec.checkHyphen(string, 23);
        l3 = l | l2 | l3;
        return FlowRowOverflowScopeImpl.Companion.fromLongs(l3, (l4 |= HexDigits.parseHexLong(string, 24, 36, null, 4, null)));
    }

    public static final FlowRowOverflowScopeImpl parseCompact(String string) {
        long l = HexDigits.parseHexLong(string, 0, 16, null, 4, null);
        long l2 = HexDigits.parseHexLong(string, 16, 32, null, 4, null);
        return FlowRowOverflowScopeImpl.Companion.fromLongs(l, l2);
    }

    /**
     * ("abcdef", 4) gives "abcd..."; strings of at most n characters return unchanged.
     */
    private static final String truncateWithEllipsis(String object, int n) {
        if (object.length() > n) {
            object = object.substring(0, n);
            object = object + "...";
        }
        return object;
    }

    public UuidCodec() {}
}
