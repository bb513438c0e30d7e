package common;

/**
 * Posted when a request failed with new response headers that the screens must pick up.
 */
public class NewHeaderCallbackEvent {
}
