package app;

/**
 * Thin forwarders to CommonProperties and PlatformProperties.
 */
public final class SystemPropertyAccess {
    public static final int getInt(String name, int first, int second, int third) {
        return CommonProperties.getInt(name, first, second, third);
    }

    public static final long getLong(String name, long first, long second, long third) {
        return CommonProperties.getLong(name, first, second, third);
    }

    public static final boolean getBoolean(String name, boolean defaultValue) {
        return CommonProperties.getBoolean(name, defaultValue);
    }

    /**
     * The mask and marker are passed on unchanged, so the default rules are those of
     * CommonProperties.
     */
    public static int getInt$default(String name, int first, int second, int third, int mask, Object marker) {
        return CommonProperties.getInt$default(name, first, second, third, mask, marker);
    }

    public static long getLong$default(String name, long first, long second, long third, int mask, Object marker) {
        return CommonProperties.getLong$default(name, first, second, third, mask, marker);
    }

    /**
     * This reads through PlatformProperties, while getStringWithDefault uses CommonProperties.
     */
    public static final String getString(String name) {
        return PlatformProperties.getString(name);
    }

    public static final String getStringWithDefault(String name, String defaultValue) {
        return CommonProperties.getString(name, defaultValue);
    }

    public static final int getProcessorCount() {
        return PlatformProperties.getProcessorCount();
    }
}
