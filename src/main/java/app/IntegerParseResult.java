/*
 * Parses a run of digits inside a string range and returns the value together with the index just
 * past the last digit, so a caller can keep scanning from getIndex. Both parsers stop at the first
 * non-digit. They return null for an empty range, for no digits, or for a value outside their
 * bounds.
 */
package app;

class IntegerParseResult {
    private long value;
    private int index;

    IntegerParseResult(long value, int index) {
        this.value = value;
        this.index = index;
    }

    int getIndex() {
        return index;
    }

    /**
     * Decimal bounds are those of int. For example, "12ab" over 0..4 gives value 12 and index 2,
     * while "-" alone gives null because skipping the sign leaves no digits.
     */
    static IntegerParseResult parseDecimal(String source, int beginIndex, int endIndex, boolean allowSign) {
        if (beginIndex >= endIndex)
            return null;

        boolean isNegative = false;
        if (allowSign) {
            char prefix = source.charAt(beginIndex);
            switch (prefix) {
                case '-':
                    isNegative = true;
                    beginIndex ++;
                    break;
                case '+':
                    beginIndex ++;
            }
        }

        long value = 0;
        Boolean finished = false;
        int counter = beginIndex;
        while (counter < endIndex && !finished) {
            int at = source.charAt(counter);
            if (at >= '0' && at <= '9') {
                // negative values are accumulated downwards so Integer.MIN_VALUE stays reachable
                if (isNegative) {
                    value = value * 10 - (long)(at - '0');
                    if (value < Integer.MIN_VALUE)
                        return null;
                } else {
                    value = value * 10 + (long)(at - '0');
                    if (value > Integer.MAX_VALUE)
                        return null;
                }
                counter ++;
            } else
                finished = true;
        }
        // no digits
        if (counter == beginIndex)
            return null;

        return new IntegerParseResult(value, counter);
    }

    public int getValue() {
        // The narrowing cast is exact for decimal results but wraps hex results above 0x7FFFFFFF:
        // "FFFFFFFF" yields -1.
        return (int)value;
    }

    /**
     * Reads hex digits in either case, with no sign or prefix. For example, "0x1F" stops at 'x',
     * giving value 0 and index begin+1.
     */
    static IntegerParseResult parseHex(String source, int beginIndex, int endIndex) {
        if (beginIndex >= endIndex)
            return null;

        Boolean finished = false;
        long value = 0;
        int counter= beginIndex;
        while (counter < endIndex && !finished) {
            int at = source.charAt(counter);
            if (at >= '0' && at <= '9') {
                value = value * 16 + (long)(at - '0');
                counter ++;
            } else if (at >= 'A' && at <= 'F') {
                value = value * 16 + (long)(at - 'A' + 10);
                counter ++;
            } else if (at >= 'a' && at <= 'f') {
                value = value * 16 + (long)(at - 'a' + 10);
                counter ++;
            } else
                finished = true;

            // Checked after every digit, so a ninth significant hex digit fails at once instead of
            // letting the long keep growing.
            if (value > 0xFFFFFFFFl)    // uppper bound of UINT32
                return null;
        }

        // no digits
        if (counter == beginIndex)
            return null;
        return new IntegerParseResult(value, counter);
    }
}
