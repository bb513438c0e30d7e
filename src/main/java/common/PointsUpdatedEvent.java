package common;

/**
 * Posted when the member's points balance has changed.
 */
public class PointsUpdatedEvent {
}
