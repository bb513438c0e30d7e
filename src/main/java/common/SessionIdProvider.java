package common;

import com.ixverix.android.dunkindonuts.DunkinApplication;

import java.util.UUID;

/**
 * Gives the id of the current app session; the application is the provider.
 */
public interface SessionIdProvider {
    String getSessionId();

    /** A fresh single-use value for a request. */
    default String generateNonce() {
        return UUID.randomUUID().toString();
    }

    static SessionIdProvider getInstance() {
        return DunkinApplication.getInstance();
    }
}
