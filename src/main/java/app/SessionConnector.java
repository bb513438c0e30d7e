/*
 * Declares a session API. It sends commands and events with string payloads and optional Bundles,
 * creates sessions bound to a callback, queries child records and session data, and registers
 * records and sets properties on them.
 */
package app;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import java.util.List;
import java.util.Map;

public interface SessionConnector {
    /**
     * A mutable record with public fields and no checks of its own; register takes one of these
     * records.
     */
    class SessionData {
        public String sessionId;
        public String defaultValue;
        public String parcelValue;
        public String stubValue;
        public Bundle bundle;
        public long startTime;
        public long accessTime;
        public long endTime;
        public String name;
        public String notifyText;
        public Bundle cancelData;
        public long cancelTime;
        public Bundle stubProxyData;
        public boolean active;
        public Object accessObject;
    }

    interface Session {

    }

    interface Callback {
        void onEvent(int callbackType, @Nullable Bundle args);
    }

    void sendCommand(
            @NonNull @Size(min = 1, max = 24) String command,
            @Nullable String parameters,
            @Nullable Bundle receiverCallback);

    void sendEvent(@NonNull String event, @NonNull String extras, @Nullable Bundle callback);

    int getMaxCount(@NonNull @Size(min = 1) String callbackType);

    Session createSession(@NonNull String extras, @NonNull Callback callback);

    /**
     * mode may be null, but when it is given it must be 1 to 23 characters long.
     */
    List<SessionData> getChildren(@NonNull String ownerId, @Nullable @Size(min = 1, max = 23) String mode);

    void register(
                  @NonNull SessionData event);

    Map<String, Object> getSessionData(boolean isPlayer);

    void setProperty(@NonNull String sessionId, @NonNull String dataType, @NonNull Object count);
}
