package common;

/**
 * Posted when the member's favorite orders have changed.
 */
public class FavoritesUpdatedEvent {
}
