/*
 * Typed readers for named system properties fetched through SystemProps.getProperty. getBoolean,
 * getLong and getString return the given default when the property is absent. getLong parses the
 * text as a long and checks it against an inclusive range, throwing IllegalStateException when the
 * text is not a number or the value is out of range.
 */
package o;

final class SystemPropsCommon {
    public static final boolean getBoolean(final String s, final boolean b) {
        final String value = SystemProps.getProperty(s);
        if (value != null) {
            // Boolean.parseBoolean returns true only for "true" in any letter case, so any other
            // present value gives false rather than the default.
            return Boolean.parseBoolean(value);
        }
        return b;
    }

    // Bit 4 of the mask selects the default minimum, bit 8 the default maximum.
    public static int getIntWithDefaults(final String s, final int n, final int min, final int max, final int mask, final Object unused) {
        // For example, mask 12 with min 5 and max 10 passes 1 and Integer.MAX_VALUE instead. The
        // last parameter is never read.
        return SystemProps.getInt(s, n, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    public static final int getInt(final String s, final int n, final int min, final int max) {
        // Delegates to SystemProps.getLong with the int bounds widened to long, then narrows the
        // result back to int.
        return (int) SystemProps.getLong(s, n, min, max);
    }

    // Bit 4 of the mask selects the default minimum, bit 8 the default maximum.
    public static long getLongWithDefaults(final String s, final long l, final long min, final long max, final int mask, final Object unused) {
        return SystemProps.getLong(s, l, (mask & 4) != 0 ? 1L : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
    }

    public static final long getLong(final String s, final long l, final long min, final long max) {
        final String value = SystemProps.getProperty(s);
        if (value == null) {
            return l;
        }
        // A value that does not parse as a number falls through to the unrecognized-value error
        // below instead of returning the default.
        final Long parsed = StringNumbers.toLongOrNull(value);
        if (parsed != null) {
            final long longValue = parsed;
            // Both bounds are inclusive: with min 1 and max 10, a value of 10 passes and 11
            // throws.
            if (min > longValue || longValue > max) {
                throw new IllegalStateException(("System property '" + s + "' should be in range " + min + ".." + max
                        + ", but is '" + longValue + "'").toString());
            }
            return longValue;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("System property '");
        sb.append(s);
        sb.append("' has unrecognized value '");
        sb.append(value);
        sb.append("'");
        throw new IllegalStateException(sb.toString().toString());
    }

    public static final String getString(final String s, final String s2) {
        final String value = SystemProps.getProperty(s);
        if (value != null) {
            return value;
        }
        return s2;
    }
}
