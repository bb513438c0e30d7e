package common;

/**
 * Posted when data was updated while the app was in the background.
 */
public class BackgroundUpdatedEvent {
}
