package shared;

/**
 * Posted when the home screen tiles have changed.
 */
public class TilesUpdatedEvent {
}
