package common;

/**
 * Debug switches; all of them are on only in a debug build ({@link BuildFlags}).
 */
public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isDebug() {
        return BuildFlags.isDebugBuild();
    }

    public static boolean isDebugEnabled() {
        return BuildFlags.isDebugBuild();
    }

    public static boolean isLoggingEnabled() {
        return BuildFlags.isDebugBuild();
    }
}
