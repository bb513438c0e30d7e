package o;

/**
 * Reads JVM system properties for settings; the typed reads check ranges (see
 * {@link SystemPropsCommon}).
 */
final class SystemProps {
    private SystemProps() {
    }

    /** The property's value, or null when it is unset or may not be read. */
    public static String getProperty(String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }

    public static int getInt(String name, int defaultValue, int min, int max) {
        return SystemPropsCommon.getInt(name, defaultValue, min, max);
    }

    public static long getLong(String name, long defaultValue, long min, long max) {
        return SystemPropsCommon.getLong(name, defaultValue, min, max);
    }
}
