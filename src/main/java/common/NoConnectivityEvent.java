package common;

/**
 * Posted when a request failed because the device has no network.
 */
public class NoConnectivityEvent {
}
