package common;

/**
 * Posted when the user's credit cards have been retrieved.
 */
public class CreditCardsRetrievedEvent {
}
