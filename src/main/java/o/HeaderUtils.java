package o;

import com.ixverix.android.dunkindonuts.DunkinApplication;

import java.util.HashMap;

/**
 * Prepares the headers of the account calls that change how the user is reached (for example the
 * phone number).
 */
public final class HeaderUtils {

    private HeaderUtils() {
    }

    /**
     * A copy of the given headers (an empty map for null) with the fraud-check session headers
     * added: "sessionId" and "userIp", only while the application has a session id.
     */
    public static HashMap<String, String> processHeaders(HashMap<String, String> headers) {
        HashMap<String, String> processed = headers != null ? new HashMap<>(headers) : new HashMap<>();
        DunkinApplication application = DunkinApplication.getInstance();
        String sessionId = application != null ? application.getSessionId() : null;
        if (sessionId != null) {
            processed.put("sessionId", sessionId);
            processed.put("userIp", DeviceInfo.getLocalIp());
        }
        return processed;
    }
}
