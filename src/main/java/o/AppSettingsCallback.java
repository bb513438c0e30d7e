package o;

/**
 * Receives the outcome of loading the app settings.
 */
public interface AppSettingsCallback {
    void complete(int resultCode, Object data);

    void error(Throwable throwable);
}
