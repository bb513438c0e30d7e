package common;

/**
 * Posted when the user has come back from choosing a store location.
 */
public class LocationSelectedEvent {
}
