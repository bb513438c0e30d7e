package app;

import com.ixsavio.mobile.notification.util.Callback;
import o.Payload;

/**
 * Fetches a Payload, or a string value for a given string, delivering each result through a
 * Callback.
 */
public interface PayloadSource {
    void fetchPayload(Callback<Payload> callback);

    void fetchValue(Callback<String> callback, String str);
}
