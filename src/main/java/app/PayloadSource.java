package app;

public interface PayloadSource {
    void fetchPayload(Callback<Payload> callback);

    void fetchValue(Callback<String> callback, String str);
}
