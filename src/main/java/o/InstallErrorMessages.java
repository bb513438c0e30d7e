package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Text for the install error codes of the in-app update service, used by
 * {@link SharedBoundsInstallException}.
 */
final class InstallErrorMessages {
    private static final Map<Integer, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(-2, "An unknown error occurred.");
        MESSAGES.put(-3, "The API is not available on this device.");
        MESSAGES.put(-4, "The request that was sent by the app is malformed.");
        MESSAGES.put(-5, "The install is unavailable to this user or device.");
        MESSAGES.put(-6, "The download/install is not allowed, due to the current device state.");
        MESSAGES.put(-7, "The install/update has not been (fully) downloaded yet.");
        MESSAGES.put(-8, "The install is already in progress and there is no UI flow to resume.");
        MESSAGES.put(-9, "The Play Store app is either not installed or not the official version.");
        MESSAGES.put(-10, "The app is not owned by any user on this device.");
        MESSAGES.put(-100, "An internal error happened in the Play Store.");
    }

    private InstallErrorMessages() {
    }

    /**
     * The text for the code, or an empty string for a code without one.
     */
    static String get(int code) {
        String message = MESSAGES.get(code);
        return message == null ? "" : message;
    }
}
