package common;

/**
 * Posted when the user's credit cards have been loaded.
 */
public class CreditCardsLoadedEvent {
}
