// Stand-in for the Apptimize SDK's entry point (com.apptimize:apptimize-android), which no
// registry serves. Without the remote experiment service every feature flag is off, except the
// flags that the setting (system property) FLAGS_ON names, comma-separated, as the service would
// switch them on; user attributes are not kept.
package com.apptimize;

public final class Apptimize {

    private Apptimize() {
    }

    /** Name of the system property that lists the flags switched on. */
    public static final String FLAGS_ON = "apptimize.flagsOn";

    /** False unless the setting {@value #FLAGS_ON} names the flag. */
    public static boolean isFeatureFlagOn(String flagName) {
        return java.util.Arrays.asList(System.getProperty(FLAGS_ON, "").split(",")).contains(flagName);
    }

    public static String getVersion() {
        return "stand-in";
    }

    public static void clearAllUserAttributes() {
    }

    public static void setCustomerUserId(String customerUserId) {
    }

    public static void setPilotTargetingId(String pilotTargetingId) {
    }
}
