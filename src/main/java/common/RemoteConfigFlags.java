package common;

/**
 * Switches set by the remote configuration.
 */
public final class RemoteConfigFlags {

    private static boolean roktEnable;
    private static boolean jicfRemoteFlag;

    private RemoteConfigFlags() {
    }

    public static boolean getRoktEnable() {
        return roktEnable;
    }

    public static boolean getJicfRemoteFlag() {
        return jicfRemoteFlag;
    }
}
