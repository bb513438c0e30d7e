package common;

/**
 * Debug switches; all of them are on only in a debug build ({@link BuildFlags}).
 */
public final class DebugFlags {
    /** Read once, when the class loads. */
    public static final boolean isEnabled = BuildFlags.isDebugBuild();

    private DebugFlags() {
    }

    public static boolean isEnabled() {
        return BuildFlags.isDebugBuild();
    }

    public static boolean isLoggingEnabled() {
        return BuildFlags.isDebugBuild();
    }
}
