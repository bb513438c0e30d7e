package o;

/**
 * Tells whether the current internet connection goes over Wi-Fi (see {@link NetworkMonitor}).
 */
public interface WifiStatusProvider {
    boolean isUsingWifi();
}
