/*
 * Returns the holder instance's string form, or null when its class cannot be loaded.
 */
package o;

public final class UserAgentLookup {
    public static String userAgent() {
        try {
            return UserAgentHolder.instance.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
