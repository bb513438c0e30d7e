package common;

/**
 * Posted when a call fails for want of a network connection.
 */
public class NetworkErrorEvent {
}
