package o;

/**
 * Posted when a service call failed with a service error.
 */
public class ServiceErrorEvent {
}
