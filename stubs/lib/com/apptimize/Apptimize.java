// Stand-in for the Apptimize SDK's entry point (com.apptimize:apptimize-android), which no
// registry serves. Without the remote experiment service every feature flag is off and user
// attributes are not kept.
package com.apptimize;

public final class Apptimize {

    private Apptimize() {
    }

    /** Always false: no flag is switched on without the experiment service. */
    public static boolean isFeatureFlagOn(String flagName) {
        return false;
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
