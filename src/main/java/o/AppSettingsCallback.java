package o;

/**
 * Receives the outcome of loading the app settings (an ApiCallback of the settings).
 */
public interface AppSettingsCallback extends common.ApiCallback<Object> {
    void complete(int resultCode, Object data);

    void error(Throwable throwable);
}
