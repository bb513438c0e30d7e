package common;

/**
 * Posted when the user's favourite orders have been loaded.
 */
public class FavoriteOrdersRetrievedEvent {
}
