package common;

/**
 * Posted when the user's cards must be loaded again.
 */
public class RefreshCardsEvent {
}
