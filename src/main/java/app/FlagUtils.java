/*
 * True only when every bit of requested is set; requested 0 always passes.
 */
package app;

public final class FlagUtils {
    public static final boolean containsFlags(int currentAccessibilityConfig, int requested) {
        return (currentAccessibilityConfig & requested) == requested;
    }
}
