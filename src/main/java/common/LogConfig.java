package common;

/**
 * Whether debug logging is written; it is only in a debug build ({@link BuildFlags}).
 */
public final class LogConfig {
    private LogConfig() {
    }

    public static boolean isEnabled() {
        return BuildFlags.isDebugBuild();
    }

    public static boolean isLoggingEnabled() {
        return BuildFlags.isDebugBuild();
    }

    public static boolean isDebugEnabled() {
        return BuildFlags.isDebugBuild();
    }

    public static boolean isDebugLoggingEnabled() {
        return BuildFlags.isDebugBuild();
    }
}
