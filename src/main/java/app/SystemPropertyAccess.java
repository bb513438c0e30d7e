package app;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Thin forwarders to the coroutines library's system property readers (SystemPropsKt).
 */
public final class SystemPropertyAccess {
    public static final int getInt(String name, int first, int second, int third) {
        return SystemPropsKt.systemProp(name, first, second, third);
    }

    public static final long getLong(String name, long first, long second, long third) {
        return SystemPropsKt.systemProp(name, first, second, third);
    }

    public static final boolean getBoolean(String name, boolean defaultValue) {
        return SystemPropsKt.systemProp(name, defaultValue);
    }

    /**
     * Bits 4 and 8 of the mask ask for the library's defaults of the bounds: 1 and the type's
     * maximum. The marker is unused.
     */
    public static int getInt$default(String name, int first, int second, int third, int mask, Object marker) {
        if ((mask & 4) != 0) second = 1;
        if ((mask & 8) != 0) third = Integer.MAX_VALUE;
        return SystemPropsKt.systemProp(name, first, second, third);
    }

    public static long getLong$default(String name, long first, long second, long third, int mask, Object marker) {
        if ((mask & 4) != 0) second = 1L;
        if ((mask & 8) != 0) third = Long.MAX_VALUE;
        return SystemPropsKt.systemProp(name, first, second, third);
    }

    /**
     * Null when the property is not set; getStringWithDefault gives the default instead.
     */
    public static final String getString(String name) {
        return SystemPropsKt.systemProp(name);
    }

    public static final String getStringWithDefault(String name, String defaultValue) {
        return SystemPropsKt.systemProp(name, defaultValue);
    }

    public static final int getProcessorCount() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }
}
