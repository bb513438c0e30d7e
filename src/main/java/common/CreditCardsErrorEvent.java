package common;

/**
 * Posted when the user's credit cards could not be loaded.
 */
public class CreditCardsErrorEvent {
}
