package app;

import o.Callback;

public interface PayloadSource {
    void fetchPayload(Callback<Payload> callback);

    void fetchValue(Callback<String> callback, String str);
}
